/*
 * Turns a notification's destination string into a screen change. goToNotifications stores the
 * notification payload in the CustomSerializer singleton, then requires a stored user. It matches
 * whole-string keys directly and hands every other key to checkComplexGoTo. That helper splits
 * slash-separated keys such as "donation/1234" into a prefix and its arguments. An unknown prefix,
 * a wrong argument count or a number that fails to parse opens the home screen through
 * NavigationUtils.goToHomeFragmentOrMainActivity, so a bad payload still gets a destination.
 */
package com.galralia.calories.utils.navigation

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.galralia.calories.ui.settings.activity.ShareAppActivity
import com.galralia.calories.utils.CustomSerializer
import com.galralia.calories.utils.sharedpreferences.SharedPreferencesUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.json.JSONObject

object NotificationUtils {
    // Lista de acciones posibles a partir de las notificaciones
    private const val HOME = "app"
    private const val CHALLENGES = "challenges"
    /**
     * This key and the others marked with a path sample are matched only against the first
     * slash-separated part in checkComplexGoTo, never as a whole string in goToNotifications.
     */
    private const val CHALLENGE_DETAIL = "challenge_detail" // challenge_detail/1234
    private const val CHALLENGES_DETAIL = "challenges_detail" // challenges_detail/1234
    const val BENEFITS = "benefits"
    const val BETTER_ME = "better_me"
    const val BETTER_WORLD = "better_world"
    const val MY_PROFILE = "my_profile"
    private const val BETTER_TOGETHER_CHALLENGE_DETAIL = "better_together_challenge" // better_together_challenge/1234
    private const val BETTER_TOGETHER_CHALLENGES_LIST = "better_together_challenges"
    private const val BETTER_TOGETHER_CHALLENGES_LIST_FILTER = "better_together_challenges_filter" // better_together_challenges_filter/1234
    private const val SHARE_THE_APP = "share_the_app"
    private const val BETTER_TOGETHER_IMPACT = "better_together_impact"
    private const val BETTER_TOGETHER_RANKING = "better_together_ranking"
    private const val NOTIFICATIONS = "notifications"
    private const val BETTER_TOGETHER = "better_together"
    private const val DONATION = "donation" // donation/1234
    /**
     * Has the same value as BENEFITS. The bare string "benefits" is caught by BENEFITS in
     * goToNotifications, so only keys with arguments, such as "benefits/12/34", reach this branch.
     */
    private const val BENEFIT = "benefits"
    private const val APPS_DEVICES = "apps_devices"
    private const val MY_ACTIVITY = "my_activity"
    private const val MANUAL_ACTIVITY = "manual_activity"

    private const val BETTER_COVER = "better_cover"
    private const val NOTIFICATION_GROUP = "notification_group" // notification_group/1234
    private const val DONATIONS = "donations"
    private const val INVITE = "invite"
    /**
     * Second path segment that selects the four-part benefit form, e.g. "benefits/button/12/34".
     */
    private const val BUTTON = "button"


    /**
     * If the user can't be read or goTo is null, nothing opens and only a Crashlytics line is
     * logged. The payload is stored before that check, so it is kept even when no screen opens.
     */
    fun goToNotifications(
        goTo: String?,
        activity: FragmentActivity,
        contentNotification: JSONObject?,
        isPushOnNewIntent: Boolean
    ) {
        FirebaseCrashlytics.getInstance().log("goToNotifications: $goTo - isPushOnNewIntent: $isPushOnNewIntent")
        // A null payload leaves the value stored earlier in the singleton as it was.
        contentNotification?.let {
            CustomSerializer.getInstance().contentNotification = contentNotification
        }
        // Any exception while reading the stored user counts as having no user.
        val user = try {
            SharedPreferencesUtils.getUser(activity)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        if (user != null) {
            if (goTo != null) {
                when (goTo) {
                    HOME -> NavigationUtils.goToHomeFragmentOrMainActivity(activity)
                    BENEFITS -> NavigationUtils.goToBenefitsWithAnimation(activity)
                    MY_PROFILE -> NavigationUtils.goToEditProfileActivity(activity)
                    BETTER_WORLD -> NavigationUtils.goToBetterWorldFragmentWithAnimation(activity)
                    BETTER_ME -> NavigationUtils.goToBetterMeActivity(activity)
                    CHALLENGES -> NavigationUtils.goToChallengeListScreen(activity)
                    // The generic challenges key and the better-together list key open the same
                    // list screen.
                    BETTER_TOGETHER_CHALLENGES_LIST -> NavigationUtils.goToChallengeListScreen(activity)
                    SHARE_THE_APP -> activity.startActivity(
                        Intent(
                            activity,
                            ShareAppActivity::class.java
                        )
                    )
                    BETTER_TOGETHER_IMPACT -> NavigationUtils.goToImpactScreen(activity)
                    NOTIFICATIONS -> NavigationUtils.goToNotificationScreen(activity)
                    BETTER_TOGETHER -> NavigationUtils.goToBetterTogetherFragmentWithAnimation(activity)
                    BETTER_TOGETHER_RANKING -> NavigationUtils.goToRankingScreen(activity)
                    DONATIONS -> NavigationUtils.goToMarketDonationActivity(activity)
                    APPS_DEVICES -> NavigationUtils.goToSyncExternalAppScreen(activity, false)
                    MY_ACTIVITY -> NavigationUtils.goToMyActivityActivity(activity)
                    MANUAL_ACTIVITY -> NavigationUtils.goToManualHabit(activity)
                    INVITE -> NavigationUtils.goToInviteAndWinActivity(activity)
                    BETTER_COVER -> NavigationUtils.goToBetterCoverActivity(activity)
                    else -> {
                        // This broad catch also sends any other exception from parsing a compound
                        // key to the home screen, beyond the NumberFormatException handling inside
                        // checkComplexGoTo.
                        try {
                            checkComplexGoTo(goTo, activity)
                        } catch (e: Exception) {
                            NavigationUtils.goToHomeFragmentOrMainActivity(activity)
                        }
                    }
                }
            } else {
                FirebaseCrashlytics.getInstance().log("goToNotifications: goTo is null!")
            }
        } else {
            FirebaseCrashlytics.getInstance().log("goToNotifications: user is null!")
        }
    }

    /**
     * Splits on "/" with no limit: "donation/1234" gives ["donation","1234"] (size 2), while
     * "donation/12/3" has size 3 and goes home. A trailing slash, as in "donation/", leaves an
     * empty second part whose toInt throws, which also goes home.
     */
    private fun checkComplexGoTo(goTo: String, activity: FragmentActivity) {
        val split: Array<String?> = goTo.split("/").toTypedArray()
        when (split[0]) {
            // All three prefixes need exactly one integer id; e.g. "challenge_detail/1234" calls
            // goToChallengeDetail with 1234 and both flags false.
            CHALLENGES_DETAIL, BETTER_TOGETHER_CHALLENGE_DETAIL, CHALLENGE_DETAIL ->
                // CHALLENGES_DETAIL y CHALLENGE_DETAIL llevan al mismo detalle de reto
                if (split.size == 2) {
                    try {
                        NavigationUtils.goToChallengeDetail(
                            activity,
                            split[1]!!.toInt(),
                            false,
                            false
                        )
                    } catch (e: NumberFormatException) {
                        NavigationUtils.goToHomeFragmentOrMainActivity(activity)
                    }
                } else {
                    NavigationUtils.goToHomeFragmentOrMainActivity(activity)
                }
            // The filter is passed as raw text with no parsing, so
            // "better_together_challenges_filter/" passes an empty string instead of going home.
            BETTER_TOGETHER_CHALLENGES_LIST_FILTER -> if (split.size == 2) {
                NavigationUtils.goToChallengeListScreenWithFilter(activity, split[1]!!)
            } else {
                NavigationUtils.goToHomeFragmentOrMainActivity(activity)
            }
            NOTIFICATION_GROUP -> if (split.size == 2) {
                try {
                    NavigationUtils.goToNotificationScreenWithNotificationGroupId(
                        activity,
                        split[1]!!.toInt()
                    )
                } catch (e: NumberFormatException) {
                    NavigationUtils.goToHomeFragmentOrMainActivity(activity)
                }
            } else {
                NavigationUtils.goToHomeFragmentOrMainActivity(activity)
            }
            DONATION -> if (split.size == 2) {
                try {
                    NavigationUtils.goToProductDetailActivity(activity, split[1]!!.toInt())
                } catch (e: NumberFormatException) {
                    NavigationUtils.goToHomeFragmentOrMainActivity(activity)
                }
            } else {
                NavigationUtils.goToHomeFragmentOrMainActivity(activity)
            }
            // Three-part form: "benefits/12/34" passes "12;34" as the joined id plus 12L and 34L,
            // with the second flag false. "benefits/button/12" also has size 3, but Long.valueOf
            // fails on "button", so it goes home.
            BENEFIT -> if (split.size == 3) {
                try {
                    NavigationUtils.goToPartnerDetailActivity(
                        activity, split[1] + ";" + split[2],
                        java.lang.Long.valueOf(split[1]), java.lang.Long.valueOf(split[2]), false, false, "Notifications"
                    )
                } catch (e: NumberFormatException) {
                    NavigationUtils.goToHomeFragmentOrMainActivity(activity)
                }
            } else if (split.size == 4 && split[1] == BUTTON) {
                try {
                    NavigationUtils.goToPartnerDetailActivity(
                        activity, split[2] + ";" + split[3],
                        java.lang.Long.valueOf(split[2]), java.lang.Long.valueOf(split[3]), false, true, "Notifications"
                    )
                } catch (e: NumberFormatException) {
                    NavigationUtils.goToHomeFragmentOrMainActivity(activity)
                }
            } else {
                NavigationUtils.goToHomeFragmentOrMainActivity(activity)
            }
            else -> NavigationUtils.goToHomeFragmentOrMainActivity(activity)
        }
    }
}

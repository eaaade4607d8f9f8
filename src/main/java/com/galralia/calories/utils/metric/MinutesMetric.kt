/*
 * Supplies the mindfulness-minutes wording, icon and keys for a metric whose shared formatting is
 * inherited from AbstractMetric. Most overrides only choose resource ids (minute plurals, minute
 * sentence templates, the mindfulness icon) and pass them to an inherited *Specific helper, so the
 * text users see depends on which ids are passed here. The class keeps no state, and nullable
 * contexts go to the helpers unchanged.
 */
package com.galralia.calories.utils.metric

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.galralia.calories.R
import com.galralia.calories.designsystem.extension.formatUsingLocaleNumber
import com.galralia.calories.utils.extension.milesFormat
import java.util.Date

class MinutesMetric : AbstractMetric() {

    /**
     * With isTrackAction the result is the fixed literal "meditation", the same in every locale;
     * otherwise it is a localized label read from the context.
     */
    override fun getMedalsMetricFormat(context: Context, isTrackAction: Boolean): String {
        return if (isTrackAction) {
            "meditation"
        } else {
            context.getString(R.string.text_mindfulness_camel_case)
        }
    }

    /**
     * getQuantityString picks the plural form for quantity (in English, 1 takes the "one" form and
     * 20 the "other"). The pattern then goes through formatUsingLocaleNumber, and String.format
     * inserts the same quantity, so one number both selects the wording and is printed.
     */
    override fun getChallengePlurals(context: Context, quantity: Int): String =
        String.format(
            context.resources
                .getQuantityString(R.plurals.total_activity_minutes, quantity).formatUsingLocaleNumber(),
            quantity
        )

    /**
     * The three reward methods differ only in their sentence template: expired, earned and
     * current. All three share the same minute plural.
     */
    override fun getTypeRewardYouWouldHaveWon(context: FragmentActivity, donationCount: Int?) =
        getTypeRewardSpecific(
            context,
            donationCount,
            R.plurals.donation_title_minutes_plurals,
            R.string.challenge_detail_expired_metric_minutes
        )

    override fun getTypeRewardAccomplished(context: FragmentActivity, donationCount: Int?) =
        getTypeRewardSpecific(
            context,
            donationCount,
            R.plurals.donation_title_minutes_plurals,
            R.string.challenge_earned_reward_minutes
        )

    override fun getTypeReward(context: FragmentActivity, donationCount: Int?) =
        getTypeRewardSpecific(
            context,
            donationCount,
            R.plurals.donation_title_minutes_plurals,
            R.string.challenge_detail_metric_minutes
        )

    override fun getIconMetric(context: Context?) =
        getIconMetricSpecific(context, R.drawable.ic_metric_mindfulness)

    override fun getTypeGoal(donationCount: Int?, context: FragmentActivity?) =
        getTypeGoalSpecific(donationCount, context, R.plurals.donation_title_minutes_plurals)

    /**
     * Unlike getTypeGoal, this passes a challenge-specific minute plural, together with the
     * achieve template.
     */
    override fun getTypeChallengeMetric(donationCount: Int?, context: FragmentActivity?) =
        getTypeChallengeMetricSpecific(
            donationCount,
            context,
            R.plurals.challenge_metric_minutes_plurals,
            R.string.challenge_metric_achieve,
            true
        )

    /**
     * The quantity text is built first and then formatted into the achieve template. Kotlin's
     * String.format uses the default locale here. With a null context, the bare quantity text is
     * returned.
     */
    override fun getTypeGoalRewardBannerDetail(
        donationCount: Int?,
        donationDecimalCount: Double,
        context: FragmentActivity?
    ) = getTypeGoalWithQuantity(donationCount, context).let {
        context?.getString(R.string.challenge_metric_achieve)?.format(it) ?: it
    }

    override fun getUpperMetricBetterTogether(
        context: Context?,
        fromColumnLeaderboard: Boolean
    ) = getUpperMetricBetterTogetherSpecific(context, R.string.text_mindfulness_min)

    override fun getTotalBetterCoinsRewardMetric(
        userObjectiveDonations: Int,
        earnedBetterCoins: Int,
        isChallengeGroup: Boolean,
        fragmentActivity: FragmentActivity?
    ) = getTotalBetterCoinsRewardMetricSpecific(
        userObjectiveDonations, earnedBetterCoins, isChallengeGroup, fragmentActivity,
        R.plurals.donation_title_minutes_plurals, R.string.challenge_metric_achieve
    )

    /**
     * The finished flag only chooses between the finished and in-progress templates. userDonations
     * is preformatted with milesFormat, and a null count is passed on as null.
     */
    override fun getTypeChallengeUserDonations(
        userDonations: Int?,
        userDonationsDecimal: Double,
        totalChallengeDonations: Int?,
        isChallengeFinished: Boolean,
        context: FragmentActivity?
    ) = getTypeChallengeUserDonationsSpecific(
        totalChallengeDonations,
        context,
        if (isChallengeFinished) {
            R.string.challenge_finished_progress_minutes
        } else {
            R.string.challenge_detail_progress_minutes
        },
        R.plurals.donation_title_minutes_plurals,
        userDonations?.milesFormat()
    )

    /**
     * Both the to-date and the in-period templates are passed along with date, so the inherited
     * helper chooses between them.
     */
    override fun getUpperMetricCategoriesBetterTogether(date: Date?, context: Context?) =
        getUpperMetricCategoriesBetterTogetherSpecific(
            date,
            context,
            R.string.minutes_donated_to_date,
            R.string.minutes_donated_in
        )

    override fun getFormatMetricSuccessChallenge(
        totalDonation: Int,
        fragmentActivity: FragmentActivity?
    ) =
        getFormatMetricSuccessChallengeSpecific(
            totalDonation,
            fragmentActivity,
            R.plurals.success_screen_reward_minutes
        )

    /**
     * Name and simple name resolve to the same string id.
     */
    override fun getNameResource() = R.string.myactivity_detail_limits_mindfullness_title

    override fun getSimpleNameResource() = R.string.myactivity_detail_limits_mindfullness_title

    override fun getTypeOfChallengeInfo() = "minutes_challenge"
}

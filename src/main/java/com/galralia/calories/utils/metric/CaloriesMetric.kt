/*
 * Calorie version of AbstractMetric: each override forwards calorie-specific string, plural and
 * drawable ids to the matching base helper, so changing wording means changing those resources.
 * Most plural text comes from donation_title_calories_plurals, and null-context and null-count
 * handling is whatever the chosen helper does.
 */
package com.galralia.calories.utils.metric

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.fragment.app.FragmentActivity

import com.galralia.calories.R
import com.galralia.calories.designsystem.extension.formatUsingLocaleNumber
import com.galralia.calories.utils.extension.milesFormat

import java.util.Date

class CaloriesMetric : AbstractMetric() {

    override fun getNameResource(): Int {
        return R.string.badges_challenge_calories
    }

    override fun getIconMetric(context: Context?): Drawable? {
        return getIconMetricSpecific(context, R.drawable.ic_metric_calories)
    }

    /**
     * withFormatted is true, so the count fills challenge_metric_achieve as milesFormat text
     * rather than as a raw Int.
     */
    override fun getTypeChallengeMetric(donationCount: Int?, context: FragmentActivity?): String? {
        return getTypeChallengeMetricSpecific(
            donationCount,
            context,
            R.plurals.challenge_metric_calories_plurals,
            R.string.challenge_metric_achieve,
            true
        )
    }

    /**
     * A fixed key, returned the same whatever the locale.
     */
    override fun getTypeOfChallengeInfo(): String {
        return "steps_km_cals_challenge"
    }


    override fun getTypeGoal(donationCount: Int?, context: FragmentActivity?): String? {
        return getTypeGoalSpecific(
            donationCount,
            context,
            R.plurals.donation_title_calories_plurals
        )
    }

    /**
     * Wraps the count-and-noun text from getTypeGoalWithQuantity in challenge_metric_achieve. With
     * a null context getTypeGoal gives an empty noun, so the bare result is the formatted count
     * followed by a space.
     */
    override fun getTypeGoalRewardBannerDetail(
        donationCount: Int?,
        donationDecimalCount: Double,
        context: FragmentActivity?
    ): String? {
        return getTypeGoalWithQuantity(donationCount, context).let { formattedTitle ->
            context?.let {
                context.getString(R.string.challenge_metric_achieve).format(formattedTitle)
            } ?: formattedTitle
        }

    }

    override fun getTypeReward(context: FragmentActivity, donationCount: Int?): String {
        return getTypeRewardSpecific(
            context,
            donationCount,
            R.plurals.donation_title_calories_plurals,
            R.string.challenge_detail_metric_calories
        )
    }


    /**
     * Sentence-cased text_calories_min via the shared helper.
     */
    override fun getUpperMetricBetterTogether(context: Context?, fromColumnLeaderboard:Boolean): String? {
        return getUpperMetricBetterTogetherSpecific(context, R.string.text_calories_min)
    }

    /**
     * Tracking gets the fixed lowercase key calories; display gets the localized metric name.
     */
    override fun getMedalsMetricFormat(context: Context, isTrackAction: Boolean): String {
        return if (isTrackAction) {
            "calories"
        } else {
            context.getString(R.string.badges_challenge_calories)
        }
    }

    override fun getTotalBetterCoinsRewardMetric(
        userObjectiveDonations: Int,
        earnedBetterCoins: Int,
        isChallengeGroup: Boolean,
        fragmentActivity: FragmentActivity?
    ): String {
        // challenge_metric_achieve serves as the action wrapper around the count and calorie noun.
        return getTotalBetterCoinsRewardMetricSpecific(
            userObjectiveDonations,
            earnedBetterCoins,
            isChallengeGroup,
            fragmentActivity,
            R.plurals.donation_title_calories_plurals,
            R.string.challenge_metric_achieve
        )
    }

    /**
     * The plural is picked by quantity, run through formatUsingLocaleNumber, and filled with
     * quantity; this String.format call uses the default locale implicitly.
     */
    override fun getChallengePlurals(context: Context, quantity: Int): String {
        return String.format(context.resources.getQuantityString(
            R.plurals.total_activity_donation,
            quantity
        ).formatUsingLocaleNumber(), quantity)
    }

    /**
     * Same resource as getNameResource.
     */
    override fun getSimpleNameResource(): Int = R.string.badges_challenge_calories

    override fun getTypeChallengeUserDonations(
        userDonations: Int?,
        userDonationsDecimal: Double,
        totalChallengeDonations: Int?,
        isChallengeFinished: Boolean,
        context: FragmentActivity?
    ): String {
        // isChallengeFinished switches between finished and in-progress wording; the user count is
        // formatted here, and a null userDonations stays null.
        return getTypeChallengeUserDonationsSpecific(
            totalChallengeDonations,
            context,
            if (isChallengeFinished) R.string.challenge_finished_progress_calories
            else R.string.challenge_detail_progress_calories,
            R.plurals.donation_title_calories_plurals,
            userDonations?.milesFormat()
        )
    }

    /**
     * Differs from getTypeReward and getTypeRewardYouWouldHaveWon only in the wrapper string.
     */
    override fun getTypeRewardAccomplished(context: FragmentActivity, donationCount: Int?): String {
        return getTypeRewardSpecific(
            context,
            donationCount,
            R.plurals.donation_title_calories_plurals,
            R.string.challenge_earned_reward_calories
        )
    }

    override fun getTypeRewardYouWouldHaveWon(
        context: FragmentActivity,
        donationCount: Int?
    ): String {
        return getTypeRewardSpecific(
            context,
            donationCount,
            R.plurals.donation_title_calories_plurals,
            R.string.challenge_detail_expired_metric_calories
        )
    }

    /**
     * A null date picks calories_donated_to_date; otherwise calories_donated_in receives the month
     * and year.
     */
    override fun getUpperMetricCategoriesBetterTogether(date: Date?, context: Context?): String {
        return getUpperMetricCategoriesBetterTogetherSpecific(
            date,
            context,
            R.string.calories_donated_to_date,
            R.string.calories_donated_in
        )
    }

    override fun getFormatMetricSuccessChallenge(
        totalDonation: Int,
        fragmentActivity: FragmentActivity?
    ): String {

        return getFormatMetricSuccessChallengeSpecific(totalDonation, fragmentActivity, R.plurals.success_screen_reward_calories)
    }

}

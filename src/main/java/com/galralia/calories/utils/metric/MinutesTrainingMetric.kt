/*
 * Gives the training-minutes metric its wording, icon and keys, mostly by choosing the "_activity"
 * variants of the minute resources and handing them to AbstractMetric's helpers.
 * getTypeChallengeUserDonations is the one method built here in full: it formats the user's count
 * and the challenge total itself. A finished challenge uses a plural template chosen by the total.
 * A running challenge first joins the total with its unit and then fills a plain string template.
 * No state is kept between calls.
 */
package com.galralia.calories.utils.metric

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.galralia.calories.R
import com.galralia.calories.designsystem.extension.formatUsingLocaleNumber
import com.galralia.calories.utils.empty
import com.galralia.calories.utils.extension.milesFormat
import java.util.Date

class MinutesTrainingMetric : AbstractMetric() {

    /**
     * Tracking uses the fixed literal "minutes_training". Display uses the localized training
     * label, the same id that getNameResource returns.
     */
    override fun getMedalsMetricFormat(context: Context, isTrackAction: Boolean): String {
        return (if (isTrackAction) {
            "minutes_training"
        } else {
            context.getString(R.string.badges_challenge_training)
        })
    }

    override fun getChallengePlurals(context: Context, quantity: Int): String =
        String.format(
            context.resources
                .getQuantityString(R.plurals.total_activity_minutes, quantity).formatUsingLocaleNumber(),
            quantity
        )

    override fun getTypeRewardYouWouldHaveWon(context: FragmentActivity, donationCount: Int?) =
        getTypeRewardSpecific(
            context,
            donationCount,
            R.plurals.donation_title_minutes_plurals,
            R.string.challenge_detail_expired_metric_minute_activity
        )

    override fun getTypeRewardAccomplished(context: FragmentActivity, donationCount: Int?) =
        getTypeRewardSpecific(
            context,
            donationCount,
            R.plurals.donation_title_minutes_plurals,
            R.string.challenge_earned_reward_minutes_activity
        )

    override fun getTypeReward(context: FragmentActivity, donationCount: Int?) =
        getTypeRewardSpecific(
            context,
            donationCount,
            R.plurals.donation_title_minutes_plurals,
            R.string.challenge_detail_metric_minutes_activity
        )

    override fun getIconMetric(context: Context?) =
        getIconMetricSpecific(context, R.drawable.ic_metric_minutes_training)

    override fun getTypeGoal(donationCount: Int?, context: FragmentActivity?) =
        getTypeGoalSpecific(donationCount, context, R.plurals.donation_title_minutes_plurals)

    /**
     * Here the general minute plural is passed, whereas MinutesMetric passes a challenge-specific
     * one.
     */
    override fun getTypeChallengeMetric(donationCount: Int?, context: FragmentActivity?) =
        getTypeChallengeMetricSpecific(
            donationCount,
            context,
            R.plurals.donation_title_minutes_plurals,
            R.string.challenge_metric_achieve,
            true
        )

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
    ) = getUpperMetricBetterTogetherSpecific(context, R.string.leaderboard_metric_minutes)

    override fun getTotalBetterCoinsRewardMetric(
        userObjectiveDonations: Int,
        earnedBetterCoins: Int,
        isChallengeGroup: Boolean,
        fragmentActivity: FragmentActivity?
    ) = getTotalBetterCoinsRewardMetricSpecific(
        userObjectiveDonations, earnedBetterCoins, isChallengeGroup, fragmentActivity,
        R.plurals.donation_title_minutes_plurals, R.string.challenge_metric_achieve
    )

    override fun getTypeChallengeUserDonations(
        userDonations: Int?,
        userDonationsDecimal: Double,
        totalChallengeDonations: Int?,
        isChallengeFinished: Boolean,
        context: FragmentActivity?
    ): String {
        // A null total counts as 0, so getQuantityString still receives an Int and can choose a
        // plural form.
        val donations = totalChallengeDonations ?: 0
        var text = String.empty()
        // A null context gives an empty string, so this method never returns null.
        if (context != null) {
            // Finished case: the plural template is picked by the total (in English, 1 picks "one"
            // and 45 picks "other"). It then receives two arguments, the user's count followed by
            // the total.
            if (isChallengeFinished) {
                text =
                    String.format(
                        context
                            .resources
                            .getQuantityString(R.plurals.challenge_finished_progress_minutes_activity, donations),
                        userDonations?.milesFormat(),
                        donations.milesFormat()
                    )
            } else {
                // In-progress case: the total and its unit are joined first. For example,
                // donations 45 gives milesFormat(45), a space, and the "other" form of the minute
                // plural. That phrase is passed to the template after the user's count.
                val total = "${donations.milesFormat()} ${
                    context
                        .resources
                        .getQuantityString(
                            R.plurals.donation_title_minutes_plurals,
                            donations
                        )
                }"
                text =
                    String.format(
                        context.getString(R.string.challenge_detail_progress_minutes_activity),
                        userDonations?.milesFormat(),
                        total
                    )
            }
        }
        return text
    }

    /**
     * Uses the generic to-date and in-period templates, not minute-specific ones.
     */
    override fun getUpperMetricCategoriesBetterTogether(date: Date?, context: Context?) =
        getUpperMetricCategoriesBetterTogetherSpecific(
            date,
            context,
            R.string.generic_donation_to_date,
            R.string.generic_donation_in
        )

    /**
     * Passes the Android-specific activity variant of the success plural.
     */
    override fun getFormatMetricSuccessChallenge(
        totalDonation: Int,
        fragmentActivity: FragmentActivity?
    ) =
        getFormatMetricSuccessChallengeSpecific(
            totalDonation,
            fragmentActivity,
            R.plurals.success_screen_reward_minutes_activity_android
        )

    override fun getNameResource() = R.string.badges_challenge_training

    override fun getSimpleNameResource() = R.string.badges_challenge_training

    /**
     * Returns the same challenge-info key as StepsMetric, so this key alone does not tell the two
     * metrics apart.
     */
    override fun getTypeOfChallengeInfo() = "steps_km_cals_challenge"
}

/*
 * Supplies the steps wording, icon and keys by passing step plurals and step templates to
 * AbstractMetric's helpers. It overrides the same methods as MinutesMetric, one for one, and
 * differs only in the resource ids and literals it passes. Text is formatted directly in just
 * three places: the medal label, the plural count and the banner wrapper. No state is kept between
 * calls.
 */
package com.galralia.calories.utils.metric

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.galralia.calories.R
import com.galralia.calories.designsystem.extension.formatUsingLocaleNumber
import com.galralia.calories.utils.extension.milesFormat
import java.util.Date

class StepsMetric : AbstractMetric() {

    /**
     * Tracking uses the fixed literal "steps". Display uses the localized label that
     * getNameResource also returns.
     */
    override fun getMedalsMetricFormat(context: Context, isTrackAction: Boolean): String {
        return if (isTrackAction) {
            "steps"
        } else {
            context.getString(R.string.bagdes_challenge_steps)
        }
    }

    /**
     * The plural form is chosen from quantity (in English, 1 takes the singular and 10000 the
     * plural). String.format then inserts that same quantity.
     */
    override fun getChallengePlurals(context: Context, quantity: Int): String =
        String.format(
            context.resources
                .getQuantityString(R.plurals.total_activity_steps, quantity)
                .formatUsingLocaleNumber(),
            quantity
        )

    /**
     * The expired case uses a generic donate template, while the earned and current cases use
     * step-specific templates.
     */
    override fun getTypeRewardYouWouldHaveWon(context: FragmentActivity, donationCount: Int?) =
        getTypeRewardSpecific(
            context,
            donationCount,
            R.plurals.donation_title_steps_plurals,
            R.string.challenge_detail_expired_metric_donate
        )

    override fun getTypeRewardAccomplished(context: FragmentActivity, donationCount: Int?) =
        getTypeRewardSpecific(
            context,
            donationCount,
            R.plurals.donation_title_steps_plurals,
            R.string.challenge_earned_reward_steps
        )

    override fun getTypeReward(context: FragmentActivity, donationCount: Int?) =
        getTypeRewardSpecific(
            context,
            donationCount,
            R.plurals.donation_title_steps_plurals,
            R.string.challenge_detail_metric_steps
        )

    override fun getIconMetric(context: Context?) =
        getIconMetricSpecific(context, R.drawable.ic_metric_steps)

    override fun getTypeGoal(donationCount: Int?, context: FragmentActivity?) =
        getTypeGoalSpecific(donationCount, context, R.plurals.donation_title_steps_plurals)

    /**
     * The plural passed here is the same one that getTypeGoal uses.
     */
    override fun getTypeChallengeMetric(donationCount: Int?, context: FragmentActivity?) =
        getTypeChallengeMetricSpecific(
            donationCount,
            context,
            R.plurals.donation_title_steps_plurals,
            R.string.challenge_metric_achieve,
            true
        )

    /**
     * With a null context the quantity text comes back unwrapped; otherwise it is formatted into
     * the achieve template.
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
    ) = getUpperMetricBetterTogetherSpecific(context, R.string.text_steps_2)

    override fun getTotalBetterCoinsRewardMetric(
        userObjectiveDonations: Int,
        earnedBetterCoins: Int,
        isChallengeGroup: Boolean,
        fragmentActivity: FragmentActivity?
    ) = getTotalBetterCoinsRewardMetricSpecific(
        userObjectiveDonations, earnedBetterCoins, isChallengeGroup, fragmentActivity,
        R.plurals.donation_title_steps_plurals, R.string.challenge_metric_achieve
    )

    /**
     * Works as in MinutesMetric: the flag selects the finished or in-progress steps template.
     * userDonations reaches the helper preformatted by milesFormat, or as null.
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
            R.string.challenge_finished_progress_steps
        } else {
            R.string.challenge_detail_progress_steps
        },
        R.plurals.donation_title_steps_plurals,
        userDonations?.milesFormat()
    )

    /**
     * Both the to-date and the in-period step templates go to the helper along with date.
     */
    override fun getUpperMetricCategoriesBetterTogether(date: Date?, context: Context?) =
        getUpperMetricCategoriesBetterTogetherSpecific(
            date,
            context,
            R.string.steps_donated_to_date,
            R.string.steps_donated_in
        )

    override fun getFormatMetricSuccessChallenge(
        totalDonation: Int,
        fragmentActivity: FragmentActivity?
    ) = getFormatMetricSuccessChallengeSpecific(
        totalDonation,
        fragmentActivity,
        R.plurals.success_screen_reward_steps
    )

    override fun getNameResource() = R.string.bagdes_challenge_steps

    override fun getSimpleNameResource() = R.string.bagdes_challenge_steps

    /**
     * Shares this challenge-info key with MinutesTrainingMetric.
     */
    override fun getTypeOfChallengeInfo() = "steps_km_cals_challenge"
}

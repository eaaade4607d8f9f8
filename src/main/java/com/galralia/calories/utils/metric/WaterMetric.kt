/*
 * Supplies the water variant of AbstractMetric, mapping each display request onto water-specific
 * string, plural and drawable resource ids. Apart from the plural-count format and the banner
 * detail, each override delegates to a shared *Specific helper with those ids. The methods
 * therefore differ from the trees variant only in the resources they choose. No fields are
 * declared here, so no call order is required. The banner detail is the one text composed locally,
 * as goal text plus an optional template wrap.
 */
package com.galralia.calories.utils.metric

import android.content.Context

import androidx.fragment.app.FragmentActivity

import com.galralia.calories.R
import com.galralia.calories.designsystem.extension.formatUsingLocaleNumber
import com.galralia.calories.utils.extension.milesFormat

import java.util.Date

class WaterMetric : AbstractMetric() {
    /**
     * A true isTrackAction yields a constant key rather than localized text, so that value stays
     * stable across languages.
     */
    override fun getMedalsMetricFormat(context: Context, isTrackAction: Boolean): String =
        if (isTrackAction) "water_donation" else context.getString(R.string.badges_challenge_water)

    /**
     * The same count first chooses the plural form and then fills its placeholder. For instance,
     * 0, 1 and 12 can each land in a different form, and each form receives the number itself.
     */
    override fun getChallengePlurals(context: Context, quantity: Int): String =
        String.format(
            context.resources.getQuantityString(
                R.plurals.total_activity_donation,
                quantity,
            ).formatUsingLocaleNumber(),
            quantity,
        )

    /**
     * The expired, earned and current reward texts differ only in the template id; the water
     * plural resource is common to all three.
     */
    override fun getTypeRewardYouWouldHaveWon(
        context: FragmentActivity,
        donationCount: Int?,
    ): String =
        getTypeRewardSpecific(
            context,
            donationCount,
            R.plurals.donation_title_water_plurals,
            R.string.challenge_detail_expired_metric_donate,
        )

    override fun getTypeRewardAccomplished(
        context: FragmentActivity,
        donationCount: Int?,
    ): String =
        getTypeRewardSpecific(
            context,
            donationCount,
            R.plurals.donation_title_water_plurals,
            R.string.challenge_earned_reward_donate,
        )

    override fun getTypeReward(
        context: FragmentActivity,
        donationCount: Int?,
    ): String =
        getTypeRewardSpecific(
            context,
            donationCount,
            R.plurals.donation_title_water_plurals,
            R.string.challenge_detail_metric_donate,
        )

    override fun getIconMetric(context: Context?) =
        getIconMetricSpecific(
            context,
            R.drawable.ic_metric_water,
        )

    override fun getNameResource(): Int = R.string.badges_challenge_water

    override fun getTypeGoal(
        donationCount: Int?,
        context: FragmentActivity?,
    ): String? =
        getTypeGoalSpecific(
            donationCount,
            context,
            R.plurals.donation_title_water_plurals,
        )

    /**
     * The plural and template pair matches the coins reward text; the false argument goes straight
     * to the helper.
     */
    override fun getTypeChallengeMetric(
        donationCount: Int?,
        context: FragmentActivity?,
    ): String? =
        getTypeChallengeMetricSpecific(
            donationCount,
            context,
            R.plurals.donation_title_water_plurals,
            R.string.challenge_metric_donate,
            false,
        )

    override fun getTypeGoalRewardBannerDetail(
        donationCount: Int?,
        donationDecimalCount: Double,
        context: FragmentActivity?,
    ): String? {
        // The base is the goal text with quantity; donationDecimalCount plays no part in the
        // result.
        var totalChallenge = getTypeGoalWithQuantity(donationCount, context)
        // Without an activity, no template can be resolved, so the bare goal text from
        // getTypeGoalWithQuantity is returned; with one, that text is placed into
        // challenge_metric_donate.
        context?.apply {
            totalChallenge = String.format(getString(R.string.challenge_metric_donate), totalChallenge)
        }
        return totalChallenge
    }

    /**
     * text_water_min is also the header passed to the leaderboard helper below, so changing it
     * affects both.
     */
    override fun getSimpleNameResource() = R.string.text_water_min

    override fun getUpperMetricBetterTogether(
        context: Context?,
        fromColumnLeaderboard: Boolean,
    ): String = getUpperMetricBetterTogetherSpecific(context, R.string.text_water_min)

    override fun getTotalBetterCoinsRewardMetric(
        userObjectiveDonations: Int,
        earnedBetterCoins: Int,
        isChallengeGroup: Boolean,
        fragmentActivity: FragmentActivity?,
    ): String =
        getTotalBetterCoinsRewardMetricSpecific(
            userObjectiveDonations,
            earnedBetterCoins,
            isChallengeGroup,
            fragmentActivity,
            R.plurals.donation_title_water_plurals,
            R.string.challenge_metric_donate,
        )

    /**
     * Only the user's own count is preformatted with milesFormat; the challenge total goes through
     * as a raw, nullable Int.
     */
    override fun getTypeChallengeUserDonations(
        userDonations: Int?,
        userDonationsDecimal: Double,
        totalChallengeDonations: Int?,
        isChallengeFinished: Boolean,
        context: FragmentActivity?,
    ): String =
        getTypeChallengeUserDonationsSpecific(
            totalChallengeDonations,
            context,
            if (isChallengeFinished) {
                // The isChallengeFinished flag alone selects between the finished and in-progress
                // progress templates.
                R.string.challenge_finished_progress_donate
            } else {
                R.string.challenge_detail_progress_donate
            },
            R.plurals.donation_title_water_plurals,
            userDonations?.milesFormat(),
        )

    /**
     * This key is identical across the three metric classes.
     */
    override fun getTypeOfChallengeInfo() = "meals_water_trees_generic_challenge"

    /**
     * The to-date and "in" templates travel together with the date, and the choice between them
     * happens in the helper.
     */
    override fun getUpperMetricCategoriesBetterTogether(
        date: Date?,
        context: Context?,
    ): String =
        getUpperMetricCategoriesBetterTogetherSpecific(
            date,
            context,
            R.string.water_donated_to_date,
            R.string.water_donated_in,
        )

    override fun getFormatMetricSuccessChallenge(
        totalDonation: Int,
        fragmentActivity: FragmentActivity?,
    ): String =
        getFormatMetricSuccessChallengeSpecific(
            totalDonation,
            fragmentActivity,
            R.plurals.success_screen_reward_water,
        )
}

/*
 * Supplies the wellness-education variant of AbstractMetric, mapping each display request to
 * resource ids handed to a shared *Specific helper. The count-based reward, goal, coins and
 * user-donation texts use the meals plural resources. The medal key and the name resources use the
 * generic badge string. Unlike the trees and water variants, the banner detail returns the goal
 * text without wrapping it in a template. The leaderboard header uses a dedicated two-line string.
 * No fields are declared, so methods can be called independently.
 */
package com.galralia.calories.utils.metric

import android.content.Context

import androidx.fragment.app.FragmentActivity

import com.galralia.calories.R
import com.galralia.calories.designsystem.extension.formatUsingLocaleNumber
import com.galralia.calories.utils.extension.milesFormat

import java.util.Date

class WellnessEducationMetric : AbstractMetric() {
    /**
     * When isTrackAction is set, a constant generic key is returned in place of the localized
     * badge name.
     */
    override fun getMedalsMetricFormat(context: Context, isTrackAction: Boolean): String =
        if (isTrackAction) "generic_donation" else context.getString(R.string.badges_challenge_generic)

    /**
     * The quantity selects the plural form and is then substituted into it, so a count of 3 picks
     * the form for 3 and prints 3.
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
     * These three reward texts use the meals plural resource and vary only by template: expired,
     * earned or current.
     */
    override fun getTypeRewardYouWouldHaveWon(
        context: FragmentActivity,
        donationCount: Int?,
    ): String =
        getTypeRewardSpecific(
            context,
            donationCount,
            R.plurals.donation_title_meals_plurals,
            R.string.challenge_detail_expired_metric_donate,
        )

    override fun getTypeRewardAccomplished(
        context: FragmentActivity,
        donationCount: Int?,
    ): String =
        getTypeRewardSpecific(
            context,
            donationCount,
            R.plurals.donation_title_meals_plurals,
            R.string.challenge_earned_reward_donate,
        )

    override fun getTypeReward(
        context: FragmentActivity,
        donationCount: Int?,
    ): String =
        getTypeRewardSpecific(
            context,
            donationCount,
            R.plurals.donation_title_meals_plurals,
            R.string.challenge_detail_metric_donate,
        )

    override fun getIconMetric(context: Context?) =
        getIconMetricSpecific(
            context,
            R.drawable.ic_metric_wellness,
        )

    override fun getNameResource(): Int = R.string.badges_challenge_generic

    override fun getTypeGoal(
        donationCount: Int?,
        context: FragmentActivity?,
    ): String? =
        getTypeGoalSpecific(
            donationCount,
            context,
            R.plurals.donation_title_meals_plurals,
        )

    /**
     * The plural id passed here is not the meals resource used by the other count texts in this
     * class, so a change to one may need checking against the other.
     */
    override fun getTypeChallengeMetric(
        donationCount: Int?,
        context: FragmentActivity?,
    ): String? =
        getTypeChallengeMetricSpecific(
            donationCount,
            context,
            R.plurals.donation_title_trees_plurals,
            R.string.challenge_metric_donate,
            false,
        )

    /**
     * The goal text is returned as is, with no challenge_metric_donate wrap and no check on
     * context here.
     */
    override fun getTypeGoalRewardBannerDetail(
        donationCount: Int?,
        donationDecimalCount: Double,
        context: FragmentActivity?,
    ): String? = getTypeGoalWithQuantity(donationCount, context)

    /**
     * This returns the same resource as getNameResource, while the leaderboard header below uses
     * its own two-line string.
     */
    override fun getSimpleNameResource() = R.string.badges_challenge_generic

    override fun getUpperMetricBetterTogether(
        context: Context?,
        fromColumnLeaderboard: Boolean,
    ): String = getUpperMetricBetterTogetherSpecific(context, R.string.wellbeing_education_two_lines)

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
            R.plurals.donation_title_meals_plurals,
            R.string.challenge_metric_donate,
        )

    /**
     * userDonations is formatted with milesFormat before the call, and null stays null; the
     * challenge total is passed unformatted.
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
                // A finished challenge selects the finished progress template, and any other
                // challenge the in-progress detail one.
                R.string.challenge_finished_progress_donate
            } else {
                R.string.challenge_detail_progress_donate
            },
            R.plurals.donation_title_meals_plurals,
            userDonations?.milesFormat(),
        )

    /**
     * The same key is returned by the trees and water variants.
     */
    override fun getTypeOfChallengeInfo() = "meals_water_trees_generic_challenge"

    /**
     * Both generic templates are handed over with the date, and the helper picks between them.
     */
    override fun getUpperMetricCategoriesBetterTogether(
        date: Date?,
        context: Context?,
    ): String =
        getUpperMetricCategoriesBetterTogetherSpecific(
            date,
            context,
            R.string.generic_donation_to_date,
            R.string.generic_donation_in,
        )

    /**
     * The success text reuses the meals plural for the success screen.
     */
    override fun getFormatMetricSuccessChallenge(
        totalDonation: Int,
        fragmentActivity: FragmentActivity?,
    ): String =
        getFormatMetricSuccessChallengeSpecific(
            totalDonation,
            fragmentActivity,
            R.plurals.success_screen_reward_meals,
        )
}

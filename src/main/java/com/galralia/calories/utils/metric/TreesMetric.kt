/*
 * Supplies the trees variant of AbstractMetric, which turns donation counts into display text.
 * Each override answers one display question, such as the medal key, plural labels, reward and
 * goal texts, the icon, leaderboard headers or the success text. It does so by handing
 * tree-specific string, plural and drawable resource ids to a shared *Specific helper. The class
 * declares no fields of its own, so its methods can be called in any order. Only the reward banner
 * detail composes text here, starting from getTypeGoalWithQuantity and then wrapping the result in
 * a template.
 */
package com.galralia.calories.utils.metric

import android.content.Context

import androidx.fragment.app.FragmentActivity

import com.galralia.calories.R
import com.galralia.calories.designsystem.extension.formatUsingLocaleNumber
import com.galralia.calories.utils.extension.milesFormat

import java.util.Date

class TreesMetric : AbstractMetric() {
    /**
     * When isTrackAction is true, a fixed untranslated key is returned instead of the localized
     * badge name, so that caller gets the same value whatever the device language.
     */
    override fun getMedalsMetricFormat(context: Context, isTrackAction: Boolean): String =
        if (isTrackAction) "trees_donation" else context.getString(R.string.badges_challenge_tree)

    /**
     * The quantity is used twice: getQuantityString uses it to pick the plural form, then
     * String.format substitutes it into that form. For example, 1 and 5 may select different
     * forms, and each form receives the number itself.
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
     * The three reward texts share the trees plural resource and differ only in their template:
     * expired, earned, or the running challenge detail.
     */
    override fun getTypeRewardYouWouldHaveWon(
        context: FragmentActivity,
        donationCount: Int?,
    ): String =
        getTypeRewardSpecific(
            context,
            donationCount,
            R.plurals.donation_title_trees_plurals,
            R.string.challenge_detail_expired_metric_donate,
        )

    override fun getTypeRewardAccomplished(
        context: FragmentActivity,
        donationCount: Int?,
    ): String =
        getTypeRewardSpecific(
            context,
            donationCount,
            R.plurals.donation_title_trees_plurals,
            R.string.challenge_earned_reward_donate,
        )

    override fun getTypeReward(
        context: FragmentActivity,
        donationCount: Int?,
    ): String =
        getTypeRewardSpecific(
            context,
            donationCount,
            R.plurals.donation_title_trees_plurals,
            R.string.challenge_detail_metric_donate,
        )

    override fun getIconMetric(context: Context?) =
        getIconMetricSpecific(
            context,
            R.drawable.ic_metric_tree,
        )

    override fun getNameResource(): Int = R.string.badges_challenge_tree

    override fun getTypeGoal(
        donationCount: Int?,
        context: FragmentActivity?,
    ): String =
        getTypeGoalSpecific(
            donationCount,
            context,
            R.plurals.donation_title_trees_plurals,
        )

    /**
     * This uses the same plural and template pair as the coins reward text below; the trailing
     * false is passed through unchanged to the helper.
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

    override fun getTypeGoalRewardBannerDetail(
        donationCount: Int?,
        donationDecimalCount: Double,
        context: FragmentActivity?,
    ): String? {
        // The goal text with its quantity is the base; the decimal count is not part of this
        // result.
        var totalChallenge = getTypeGoalWithQuantity(donationCount, context)
        // The goal is wrapped in the challenge_metric_donate template only when an activity is
        // present; with a null activity, the goal text is returned as getTypeGoalWithQuantity
        // produced it.
        context?.apply {
            totalChallenge = String.format(getString(R.string.challenge_metric_donate), totalChallenge)
        }
        return totalChallenge
    }

    /**
     * This is a different resource from getNameResource; the same text id also feeds the
     * leaderboard header below.
     */
    override fun getSimpleNameResource() = R.string.text_trees

    override fun getUpperMetricBetterTogether(
        context: Context?,
        fromColumnLeaderboard: Boolean,
    ): String = getUpperMetricBetterTogetherSpecific(context, R.string.text_trees)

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
            R.plurals.donation_title_trees_plurals,
            R.string.challenge_metric_donate,
        )

    /**
     * totalChallengeDonations reaches the helper as a raw Int?, while userDonations is first
     * formatted with milesFormat; a null userDonations passes null instead of a formatted number.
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
                // A finished challenge gets the finished progress template; any other challenge
                // gets the in-progress detail template.
                R.string.challenge_finished_progress_donate
            } else {
                R.string.challenge_detail_progress_donate
            },
            R.plurals.donation_title_trees_plurals,
            userDonations?.milesFormat(),
        )

    /**
     * TreesMetric, WaterMetric and WellnessEducationMetric all return this same key.
     */
    override fun getTypeOfChallengeInfo() = "meals_water_trees_generic_challenge"

    /**
     * Both the to-date and the "in" templates are passed along with the date; the helper decides
     * which one applies.
     */
    override fun getUpperMetricCategoriesBetterTogether(
        date: Date?,
        context: Context?,
    ): String =
        getUpperMetricCategoriesBetterTogetherSpecific(
            date,
            context,
            R.string.trees_donated_to_date,
            R.string.trees_donated_in,
        )

    override fun getFormatMetricSuccessChallenge(
        totalDonation: Int,
        fragmentActivity: FragmentActivity?,
    ): String =
        getFormatMetricSuccessChallengeSpecific(
            totalDonation,
            fragmentActivity,
            R.plurals.success_screen_reward_trees,
        )
}

/*
 * Supplies the text and icon resources for the meals donation metric by passing meal plural,
 * donate and drawable ids into the shared helpers inherited from AbstractMetric. Counts are whole
 * meals: the user progress formats userDonations and the banner detail reads donationCount,
 * ignoring their Double counterparts. Its resource choices overlap heavily with
 * GenericCauseMetric. The banner detail differs by wrapping the goal text in the donate template.
 * No state is kept, so call order does not matter.
 */
package com.galralia.calories.utils.metric

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.fragment.app.FragmentActivity

import com.galralia.calories.R
import com.galralia.calories.designsystem.extension.formatUsingLocaleNumber
import com.galralia.calories.utils.extension.milesFormat

import java.util.Date

class MealsMetric : AbstractMetric() {
    override fun getChallengePlurals(
        context: Context,
        quantity: Int,
    ): String {
        // The plural form is chosen from quantity, and the same quantity is then formatted into
        // it, so 1 and 5 pick different forms of one resource.
        return String.format(
            context.resources.getQuantityString(R.plurals.total_activity_donation, quantity)
                .formatUsingLocaleNumber(),
            quantity,
        )
    }

    /**
     * The three reward texts share the meals plural and differ only in the earned, expired or
     * current wrapping string.
     */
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

    override fun getIconMetric(context: Context?): Drawable? {
        return getIconMetricSpecific(context, R.drawable.ic_metric_meal)
    }

    override fun getTypeGoal(
        donationCount: Int?,
        context: FragmentActivity?,
    ): String {
        return getTypeGoalSpecific(donationCount, context, R.plurals.donation_title_meals_plurals)
    }

    override fun getTypeChallengeMetric(
        donationCount: Int?,
        context: FragmentActivity?,
    ): String {
        // Passes false for the trailing parameter, matching GenericCauseMetric and unlike
        // KmsMetric.
        return getTypeChallengeMetricSpecific(
            donationCount,
            context,
            R.plurals.donation_title_meals_plurals,
            R.string.challenge_metric_donate,
            false,
        )
    }

    override fun getMedalsMetricFormat(
        context: Context,
        isTrackAction: Boolean,
    ): String {
        // The fixed key food_donation is returned for action tracking, and the localized food
        // badge name otherwise.
        return if (isTrackAction) {
            "food_donation"
        } else {
            context.getString(R.string.badges_challenge_food)
        }
    }

    override fun getNameResource(): Int = R.string.badges_challenge_food

    /**
     * The simple name reuses text_meals, the same string returned as the upper metric label below.
     */
    override fun getSimpleNameResource(): Int = R.string.text_meals

    override fun getTypeGoalRewardBannerDetail(
        donationCount: Int?,
        donationDecimalCount: Double,
        context: FragmentActivity?,
    ): String {
        // With a context, the whole-meal goal text is wrapped in the donate template. With none,
        // getTypeGoalWithQuantity is called with a null context and its result is returned
        // unwrapped.
        return context?.let {
            getTypeGoalWithQuantity(donationCount, context).let {
                context.getString(R.string.challenge_metric_donate).format(it)
            }
        } ?: getTypeGoalWithQuantity(donationCount, context)
    }

    override fun getUpperMetricBetterTogether(
        context: Context?,
        fromColumnLeaderboard: Boolean,
    ): String {
        // fromColumnLeaderboard is not read, so every caller gets the meals label.
        return getUpperMetricBetterTogetherSpecific(context, R.string.text_meals)
    }

    override fun getTypeOfChallengeInfo(): String {
        return "meals_water_trees_generic_challenge"
    }

    override fun getTotalBetterCoinsRewardMetric(
        userObjectiveDonations: Int,
        earnedBetterCoins: Int,
        isChallengeGroup: Boolean,
        fragmentActivity: FragmentActivity?,
    ): String {
        return getTotalBetterCoinsRewardMetricSpecific(
            userObjectiveDonations,
            earnedBetterCoins,
            isChallengeGroup,
            fragmentActivity,
            R.plurals.donation_title_meals_plurals,
            R.string.challenge_metric_donate,
        )
    }

    override fun getTypeChallengeUserDonations(
        userDonations: Int?,
        userDonationsDecimal: Double,
        totalChallengeDonations: Int?,
        isChallengeFinished: Boolean,
        context: FragmentActivity?,
    ): String {
        // Only the wrapping string depends on isChallengeFinished. A null userDonations reaches
        // the helper as null through the safe call, and userDonationsDecimal is unused.
        return getTypeChallengeUserDonationsSpecific(
            totalChallengeDonations,
            context,
            if (isChallengeFinished) R.string.challenge_finished_progress_donate else R.string.challenge_detail_progress_donate,
            R.plurals.donation_title_meals_plurals,
            userDonations?.milesFormat(),
        )
    }

    override fun getUpperMetricCategoriesBetterTogether(
        date: Date?,
        context: Context?,
    ): String {
        return getUpperMetricCategoriesBetterTogetherSpecific(
            date,
            context,
            R.string.meals_donated_to_date,
            R.string.meals_donated_in,
        )
    }

    override fun getFormatMetricSuccessChallenge(
        totalDonation: Int,
        fragmentActivity: FragmentActivity?,
    ): String {
        return getFormatMetricSuccessChallengeSpecific(
            totalDonation,
            fragmentActivity,
            R.plurals.success_screen_reward_meals,
        )
    }
}

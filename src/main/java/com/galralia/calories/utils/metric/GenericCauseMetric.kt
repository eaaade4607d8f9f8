/*
 * Supplies the text and icon resources for the generic-cause donation metric by plugging its own
 * plural, string and drawable ids into the shared helpers inherited from AbstractMetric. Each
 * override only chooses resource ids and forwards its arguments, while the formatting happens in
 * those helpers. The class has no fields, so calls can come in any order. Counts are handled as
 * whole numbers, and the meals plural and donate strings are reused, so much of its output matches
 * MealsMetric apart from the icon, names, medal key and category labels.
 */
package com.galralia.calories.utils.metric

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.fragment.app.FragmentActivity

import com.galralia.calories.R
import com.galralia.calories.designsystem.extension.formatUsingLocaleNumber
import com.galralia.calories.utils.extension.milesFormat

import java.util.Date

class GenericCauseMetric : AbstractMetric() {
    override fun getChallengePlurals(
        context: Context,
        quantity: Int,
    ): String {
        // getQuantityString picks the plural form for quantity, for example the one form at 1 in
        // English, and formatUsingLocaleNumber is applied to that template. String.format then
        // fills in the same quantity, so a count of 3 both selects the form and appears in the
        // text.
        return String.format(
            context.resources.getQuantityString(R.plurals.total_activity_donation, quantity)
                .formatUsingLocaleNumber(),
            quantity,
        )
    }

    /**
     * The three reward texts share one plural id and differ only in the wrapping string: earned,
     * expired and current detail.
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
        return getIconMetricSpecific(context, R.drawable.ic_img_generic_cause_white)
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
        // The trailing false is forwarded unchanged, whereas KmsMetric passes true for the same
        // parameter.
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
        // A fixed key is returned when tracking an action and a localized name otherwise, so the
        // key does not change with the device language.
        return if (isTrackAction) {
            "generic_donation"
        } else {
            context.getString(R.string.badges_challenge_generic)
        }
    }

    override fun getTypeGoalRewardBannerDetail(
        donationCount: Int?,
        donationDecimalCount: Double,
        context: FragmentActivity?,
    ): String {
        // Ignores donationDecimalCount and returns the whole-number goal text as it is, without
        // the donate template that MealsMetric wraps around it.
        return context.let {
            getTypeGoalWithQuantity(donationCount, context)
        }
    }

    override fun getNameResource(): Int = R.string.badges_challenge_generic

    override fun getSimpleNameResource(): Int = R.string.challenge_metric_donation

    override fun getUpperMetricBetterTogether(
        context: Context?,
        fromColumnLeaderboard: Boolean,
    ): String {
        // The leaderboard column gets its own label, and every other caller gets the category
        // label.
        if (fromColumnLeaderboard) {
            return getUpperMetricBetterTogetherSpecific(context, R.string.leaderboard_metric_donation)
        }
        return getUpperMetricBetterTogetherSpecific(context, R.string.category_metric_generic_donation)
    }

    override fun getTypeOfChallengeInfo(): String {
        // Returns the same info key as MealsMetric.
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
        // The finished flag only picks the wrapping string. The user's count is formatted through
        // milesFormat as an Int, and a null count stays null because of the safe call.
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
            R.string.generic_donation_to_date,
            R.string.generic_donation_in,
        )
    }

    override fun getFormatMetricSuccessChallenge(
        totalDonation: Int,
        fragmentActivity: FragmentActivity?,
    ): String {
        // The success screen uses the meals reward plural with the total passed through unchanged.
        return getFormatMetricSuccessChallengeSpecific(
            totalDonation,
            fragmentActivity,
            R.plurals.success_screen_reward_meals,
        )
    }
}

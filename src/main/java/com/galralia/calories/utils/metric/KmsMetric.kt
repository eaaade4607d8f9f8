/*
 * Supplies the kilometre metric's text and icon resources by passing km-specific plural, string
 * and drawable ids into the shared helpers inherited from AbstractMetric. Unlike the donation
 * metrics, it works with decimal distances. The banner detail and the user progress read the
 * Double arguments and format them through milesFormat with one shared pattern key.
 * getKmsFormatWithQuantity builds the number-plus-unit text that the banner method wraps, and it
 * picks the singular or plural unit string itself rather than through a plurals resource. The
 * class keeps no state, so each result depends only on its arguments.
 */
package com.galralia.calories.utils.metric

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.fragment.app.FragmentActivity

import com.galralia.calories.R
import com.galralia.calories.designsystem.extension.formatUsingLocaleNumber
import com.galralia.calories.utils.extension.milesFormat

import java.util.Date

class KmsMetric : AbstractMetric() {
    /**
     * Uses the km total plural, so the quantity picks the form and is then formatted into it.
     */
    override fun getChallengePlurals(
        context: Context,
        quantity: Int,
    ): String {
        return String.format(
            context.resources.getQuantityString(R.plurals.total_activity_km, quantity)
                .formatUsingLocaleNumber(),
            quantity,
        )
    }

    /**
     * The reward texts share the km plural and differ only in the earned, expired or current
     * wrapping string.
     */
    override fun getTypeRewardAccomplished(
        context: FragmentActivity,
        donationCount: Int?,
    ): String =
        getTypeRewardSpecific(
            context,
            donationCount,
            R.plurals.donation_title_kms_plurals,
            R.string.challenge_earned_reward_kms,
        )

    override fun getTypeRewardYouWouldHaveWon(
        context: FragmentActivity,
        donationCount: Int?,
    ): String =
        getTypeRewardSpecific(
            context,
            donationCount,
            R.plurals.donation_title_kms_plurals,
            R.string.challenge_detail_expired_metric_kms,
        )

    override fun getTypeReward(
        context: FragmentActivity,
        donationCount: Int?,
    ): String =
        getTypeRewardSpecific(
            context,
            donationCount,
            R.plurals.donation_title_kms_plurals,
            R.string.challenge_detail_metric_kms,
        )

    override fun getIconMetric(context: Context?): Drawable? {
        return getIconMetricSpecific(context, R.drawable.ic_metric_kms_running)
    }

    override fun getTypeGoal(
        donationCount: Int?,
        context: FragmentActivity?,
    ): String {
        return getTypeGoalSpecific(donationCount, context, R.plurals.donation_title_kms_plurals)
    }

    override fun getTypeChallengeMetric(
        donationCount: Int?,
        context: FragmentActivity?,
    ): String {
        // Uses the km challenge plural and the achieve string, and passes true where the donation
        // metrics pass false.
        return getTypeChallengeMetricSpecific(
            donationCount,
            context,
            R.plurals.challenge_metric_kms_plurals,
            R.string.challenge_metric_achieve,
            true,
        )
    }

    override fun getMedalsMetricFormat(
        context: Context,
        isTrackAction: Boolean,
    ): String {
        // Returns the fixed key kms when tracking an action and the localized badge name
        // otherwise.
        return if (isTrackAction) {
            "kms"
        } else {
            context.getString(R.string.badges_challenge_kms)
        }
    }

    override fun getTypeGoalRewardBannerDetail(
        donationCount: Int?,
        donationDecimalCount: Double,
        context: FragmentActivity?,
    ): String {
        // With a context, the quantity-and-unit text is inserted into the achieve template.
        // Without one, the bare text from getKmsFormatWithQuantity is returned, ending in the
        // literal kms. donationCount is ignored so that fractions of a kilometre are kept.
        return context?.let {
            getKmsFormatWithQuantity(donationDecimalCount, context).let {
                context.getString(R.string.challenge_metric_achieve).format(it)
            }
        } ?: getKmsFormatWithQuantity(donationDecimalCount, context)
    }

    override fun getNameResource(): Int = R.string.badges_challenge_kms

    /**
     * The simple name reuses the badge name string.
     */
    override fun getSimpleNameResource(): Int = R.string.badges_challenge_kms

    override fun getUpperMetricBetterTogether(
        context: Context?,
        fromColumnLeaderboard: Boolean,
    ): String {
        // fromColumnLeaderboard is not read, so every caller gets the same label.
        return getUpperMetricBetterTogetherSpecific(context, R.string.text_km_min)
    }

    override fun getTypeOfChallengeInfo(): String {
        // Returns a fixed info key that differs from the one the donation metrics return.
        return "steps_km_cals_challenge"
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
            R.plurals.donation_title_kms_plurals,
            R.string.challenge_metric_achieve,
        )
    }

    override fun getTypeChallengeUserDonations(
        userDonations: Int?,
        userDonationsDecimal: Double,
        totalChallengeDonations: Int?,
        isChallengeFinished: Boolean,
        context: FragmentActivity?,
    ): String {
        // Progress is built from the decimal distance rather than userDonations, so a value such
        // as 2.5 is not reduced to an Int before formatting.
        return getTypeChallengeUserDonationsSpecific(
            totalChallengeDonations,
            context,
            if (isChallengeFinished) R.string.challenge_finished_progress_kms else R.string.challenge_detail_progress_kms,
            R.plurals.donation_title_kms_plurals,
            userDonationsDecimal.milesFormat("decimal_format_general_two_decimal_kms"),
        )
    }

    override fun getUpperMetricCategoriesBetterTogether(
        date: Date?,
        context: Context?,
    ): String {
        return getUpperMetricCategoriesBetterTogetherSpecific(
            date,
            context,
            R.string.kms_donated_to_date,
            R.string.kms_donated_in,
        )
    }

    override fun getFormatMetricSuccessChallenge(
        totalDonation: Int,
        fragmentActivity: FragmentActivity?,
    ): String {
        return getFormatMetricSuccessChallengeSpecific(
            totalDonation,
            fragmentActivity,
            R.plurals.success_screen_reward_kms,
        )
    }

    /**
     * Formats a distance and appends a unit word. The singular unit is chosen only when the
     * formatted text is exactly "1". Any other text, including a result carrying decimals or the
     * null produced by a null input, gets the plural unit, and without a context the unit is the
     * literal kms.
     */
    fun getKmsFormatWithQuantity(
        donationDecimalCount: Double?,
        context: FragmentActivity?,
    ): String {
        val quantity = donationDecimalCount?.milesFormat("decimal_format_general_two_decimal_kms")
        return context?.let {
            val units =
                if (quantity == "1") {
                    context.getString(R.string.challenge_metric_km_singular)
                } else {
                    context.getString(R.string.challenge_metric_km_plural)
                }
            "$quantity $units"
        } ?: "$quantity kms"
    }
}

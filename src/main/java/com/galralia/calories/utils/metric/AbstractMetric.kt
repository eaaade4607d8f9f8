/*
 * Turns donation counts into localized labels, sentences and icons for one activity metric.
 * Subclasses supply resource ids and delegate to the protected Specific helpers, which look up
 * plurals and strings through the passed Context or activity. Every Int? count is read as 0 when
 * null. Helpers taking a nullable context return an empty string when it is null, except the icon
 * helper, which returns null. getTypeGoalWithQuantity is the one concrete public method and builds
 * on the subclass's getTypeGoal.
 */
package com.galralia.calories.utils.metric

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.annotation.DrawableRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import com.galralia.calories.R
import com.galralia.calories.designsystem.extension.formatUsingLocaleNumber
import com.galralia.calories.utils.empty
import com.galralia.calories.utils.extension.milesFormat

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

abstract class AbstractMetric {

    /**
     * fromColumnLeaderboard defaults to false only here; Kotlin overrides inherit that default and
     * cannot declare their own, so callers may omit it on any subclass.
     */
    abstract fun getUpperMetricBetterTogether(context: Context?, fromColumnLeaderboard:Boolean = false): String?

    abstract fun getUpperMetricCategoriesBetterTogether(date: Date?, context: Context?): String

    abstract fun getFormatMetricSuccessChallenge(
        totalDonation: Int,
        fragmentActivity: FragmentActivity?
    ): String

    abstract fun getTypeReward(context: FragmentActivity, donationCount: Int?): String


    @StringRes
    abstract fun getNameResource(): Int

    @StringRes
    abstract fun getSimpleNameResource(): Int

    abstract fun getIconMetric(context: Context?): Drawable?

    abstract fun getTypeGoal(donationCount: Int?, context: FragmentActivity?): String?

    abstract fun getTypeChallengeMetric(donationCount: Int?, context: FragmentActivity?): String?

    abstract fun getTypeGoalRewardBannerDetail(
        donationCount: Int?,
        donationDecimalCount: Double,
        context: FragmentActivity?
    ): String?

    fun getTypeGoalWithQuantity(donationCount: Int?, context: FragmentActivity?): String {
        // A null count is shown as 0 through milesFormat, then a space and the plural noun from
        // getTypeGoal, which still receives the original, possibly null, count.
        return "${(donationCount ?: 0).milesFormat()} ${getTypeGoal(donationCount, context)}"
    }

    abstract fun getTotalBetterCoinsRewardMetric(
        userObjectiveDonations: Int,
        earnedBetterCoins: Int,
        isChallengeGroup: Boolean,
        fragmentActivity: FragmentActivity?
    ): String

    abstract fun getMedalsMetricFormat(context: Context, isTrackAction: Boolean): String

    abstract fun getChallengePlurals(context: Context, quantity: Int): String

    abstract fun getTypeRewardAccomplished(context: FragmentActivity, donationCount: Int?): String

    abstract fun getTypeRewardYouWouldHaveWon(context: FragmentActivity, donationCount: Int?): String

    abstract fun getTypeChallengeUserDonations(
        userDonations: Int?,
        userDonationsDecimal: Double,
        totalChallengeDonations: Int?,
        isChallengeFinished: Boolean,
        context: FragmentActivity?
    ): String

    abstract fun getTypeOfChallengeInfo(): String

    /**
     * Fills the stringResource pattern with either the milesFormat text or the raw Int, as
     * withFormatted chooses, then appends a space and the plural noun. The plural is always picked
     * from the unformatted quantity, and with a null context the empty string set below is
     * returned.
     */
    protected fun getTypeChallengeMetricSpecific(
        donationCount: Int?,
        context: FragmentActivity?,
        @PluralsRes pluralsStringResource: Int,
        @StringRes stringResource: Int,
        withFormatted: Boolean
    ): String {
        val quantity = donationCount ?: 0
        val quantityFormatted = quantity.milesFormat()
        var challengeMetricTypeString = String.empty()

        context?.let {
            val quantityString = context.resources.getQuantityString(pluralsStringResource, quantity)
            challengeMetricTypeString = context.getString(stringResource).format(
                if (withFormatted) quantityFormatted else quantity) + " $quantityString"
        }
        return challengeMetricTypeString
    }

    /**
     * Yields null, not an exception, when context is null.
     */
    protected fun getIconMetricSpecific(context: Context?, @DrawableRes icResource: Int) =
        context?.let { ContextCompat.getDrawable(context, icResource) }


    /**
     * Returns only the plural noun for the count; getQuantityString gets no format arguments, so
     * any placeholder in the plural text stays as written.
     */
    protected fun getTypeGoalSpecific(
        donationCount: Int?,
        context: FragmentActivity?,
        @PluralsRes stringResource: Int
    ): String {
        val quantity = donationCount ?: 0
        return context?.resources?.getQuantityString(stringResource, quantity) ?: String.empty()

    }

    /**
     * The context is non-null here, so lookups run unguarded; the formatted count, a space and the
     * plural noun together fill the first placeholder of returnStringResource.
     */
    protected fun getTypeRewardSpecific(
        context: FragmentActivity,
        donationCount: Int?,
        @PluralsRes pluralStringResource: Int,
        @StringRes returnStringResource: Int
    ): String {
        val quantity = donationCount ?: 0
        val quantityOfReward = quantity.milesFormat()
        val totalRewardTitleString =
            context.resources.getQuantityString(pluralStringResource, quantity)

        return context.getString(
           returnStringResource
        ).format("$quantityOfReward $totalRewardTitleString")

    }

    protected fun getUpperMetricBetterTogetherSpecific(
        context: Context?,
        @StringRes stringResource: Int
    ): String {
        return context?.let {
            var categoryTitle = context.getString(stringResource)
            // Titles under two characters are kept as they are; longer ones become sentence case
            // in the default locale, so a resource reading CALORIES comes out as Calories.
            if (categoryTitle.length >= 2) {
                categoryTitle = categoryTitle.substring(0, 1).uppercase(Locale.getDefault()) + categoryTitle.substring(1)
                    .lowercase(Locale.getDefault())
            }
            categoryTitle
        } ?: String.empty()
    }

    protected fun getUpperMetricCategoriesBetterTogetherSpecific(
        date: Date?,
        context: Context?,
        @StringRes stringToDateResource: Int,
        @StringRes stringInResource: Int,
    ): String {
        // Built on each call, giving full month name and four-digit year in the device locale.
        val dateFormat = SimpleDateFormat("MMMM yyyy", Locale.getDefault())
        return context?.let {
            // A null date selects stringToDateResource unformatted; otherwise the month-year text
            // fills the placeholder of stringInResource.
            if (date == null) {
                context.getString(stringToDateResource)
            } else {
                val inString = context.getString(stringInResource)
                inString.format(dateFormat.format(date))
            }
        } ?: String.empty()

    }

    protected fun getFormatMetricSuccessChallengeSpecific(
        totalDonation: Int,
        fragmentActivity: FragmentActivity?,
        @PluralsRes pluralStringResource: Int
    ): String {
        return fragmentActivity?.let {
            // The plural form is chosen by totalDonation, passed through formatUsingLocaleNumber,
            // then filled with that same totalDonation under the default locale.
            val quantityString =
                fragmentActivity.resources.getQuantityString(pluralStringResource, totalDonation)
            String.format(Locale.getDefault(),
                quantityString.formatUsingLocaleNumber(), totalDonation)
        } ?: String.empty()
    }

    protected fun getTotalBetterCoinsRewardMetricSpecific(
        userObjectiveDonations: Int,
        earnedBetterCoins: Int,
        isChallengeGroup: Boolean,
        fragmentActivity: FragmentActivity?,
        @PluralsRes pluralStringResource: Int,
        @StringRes challengeStringResource: Int
    ): String {
        val userDonation = userObjectiveDonations.milesFormat()
        val earnedCoins = earnedBetterCoins.milesFormat()

        return fragmentActivity?.let {
            val rewardTitle =
                fragmentActivity.getString(R.string.challenge_card_bettercoin_reward)
                    .format(earnedCoins)

            // The plural form follows the raw userObjectiveDonations, while the number shown is
            // its milesFormat text.
            val actionTitle =
                "${userDonation} ${fragmentActivity.resources.getQuantityString(pluralStringResource, userObjectiveDonations)}"

            // Group challenges get only the action sentence from challengeStringResource; others
            // also get the separator " · " and the coin reward text built above.
            if (isChallengeGroup) {
                fragmentActivity.getString(challengeStringResource, actionTitle).format()
            } else {
                "${fragmentActivity.getString(challengeStringResource, actionTitle).format()} · $rewardTitle"
            }

        } ?: String.empty()
    }

    protected fun getTypeChallengeUserDonationsSpecific(
        totalChallengeDonations: Int?,
        context: FragmentActivity?,
        @StringRes challengeProgressStringResource: Int,
        @PluralsRes pluralStringResource: Int,
        milesFormat: String?,
    ): String {
        // The first placeholder takes the caller's pre-formatted user count, which String.format
        // renders as the text null when it is null; the second takes the milesFormat total plus
        // its plural noun.
        val quantity = totalChallengeDonations ?: 0
        return context?.let {
            context.getString(
                challengeProgressStringResource
            ).format(
                milesFormat,
                "${quantity.milesFormat()} ${
                    context.resources.getQuantityString(
                        pluralStringResource,
                        quantity
                    )
                }"
            )
        } ?: String.empty()

    }

}

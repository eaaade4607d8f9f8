/*
 * Builds a parcelable coverage summary from a server JSON object and formats the summary's dates
 * and chart labels for display. fromJson fills a default instance key by key: optional text
 * fields, a start-date label built from a string resource, the nested earned-coverage object, and
 * then three charts. Each chart is built by BetterCoverChartInformation.fromJson with its own
 * ILabelParser. coverageLimit is read before any chart because every chart receives a value
 * derived from it.
 */
package com.galralia.calories.ui.bettercoin.bettercover.models

import android.content.res.Resources
import android.os.Parcelable
import android.text.format.DateUtils
import com.galralia.calories.R
import com.galralia.calories.utils.LegacyFormatUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.parcelize.Parcelize
import org.json.JSONObject

@Parcelize
data class BetterCover(
    var currencyMessage: String? = null,
    var currencyDate: String? = null,
    var startDateLabel: String? = null,
    var coverageEarned: String? = null,
    var currencySymbol: String? = null,
    var currencyMoney: String? = null,
    var daysChartInformation: BetterCoverChartInformation? = null,
    var weeksChartInformation: BetterCoverChartInformation? = null,
    var monthsChartInformation: BetterCoverChartInformation? = null,
    var coverageLimit : Long? = null
) : Parcelable {

    /**
     * Passes currencyDate through LegacyFormatUtils.formatDateBasic on each call, so the stored
     * field stays in its raw JSON form.
     */
    fun getFormattedCurrencyDate() : String {
        return LegacyFormatUtils.formatDateBasic(currencyDate)
    }

    companion object {

        /**
         * Every key is guarded by isNull, which is true both for a missing key and for JSON null,
         * so either case leaves that property at its default null. A present value of the wrong
         * type still makes the typed getter throw JSONException.
         */
        @JvmStatic
        fun fromJson(betterCoverJSONObject: JSONObject, resources: Resources): BetterCover {
            val betterCover = BetterCover()
            if (!betterCoverJSONObject.isNull("currency_message")) {
                betterCover.currencyMessage = betterCoverJSONObject.getString("currency_message")
            }
            if (!betterCoverJSONObject.isNull("currency_date")) {
                betterCover.currencyDate = betterCoverJSONObject.getString("currency_date")
            }
            if (!betterCoverJSONObject.isNull("insured_plan_start_date")) {
                // The since_date resource is used as a format pattern, and the formatted start
                // date is substituted into it.
                betterCover.startDateLabel = String.format(
                    resources.getString(R.string.since_date),
                    LegacyFormatUtils.formatDateBasic(betterCoverJSONObject.getString("insured_plan_start_date"))
                )
            }
            // This must run before the chart blocks below, because they read
            // betterCover.coverageLimit.
            if (!betterCoverJSONObject.isNull("coverage_limit")) {
                betterCover.coverageLimit = betterCoverJSONObject.getLong("coverage_limit")
            }
            if (!betterCoverJSONObject.isNull("total_coverage_earned")) {
                // getJSONObject throws if total_coverage_earned holds something other than an
                // object. Each of its three inner keys is optional.
                val totalCoverageEarned = betterCoverJSONObject.getJSONObject("total_coverage_earned")

                if (!totalCoverageEarned.isNull("value")) {
                    betterCover.coverageEarned = totalCoverageEarned.getString("value")
                }

                if (!totalCoverageEarned.isNull("currency")) {
                    betterCover.currencyMoney = totalCoverageEarned.getString("currency")
                }

                if (!totalCoverageEarned.isNull("currency_symbol")) {
                    betterCover.currencySymbol = totalCoverageEarned.getString("currency_symbol")
                }
            }

            if (!betterCoverJSONObject.isNull("days_graph")) {
                // The daily chart gets the limit unscaled, so it may receive null here, unlike the
                // weekly and monthly charts.
                betterCover.daysChartInformation = BetterCoverChartInformation.fromJson(
                    betterCover.coverageLimit,
                    betterCoverJSONObject.getJSONArray("days_graph"),
                    object : BetterCoverChartInformation.ILabelParser {
                        override fun parseLabel(date: Date): String {

                            // Today's date shows the localized "today" text. Other dates show the
                            // capitalized abbreviated weekday, cut to at most three characters, so
                            // a four-letter abbreviation keeps only its first three letters.
                            return if (DateUtils.isToday(date.time)) {
                                resources.getString(R.string.text_today)
                            } else {
                                SimpleDateFormat("EEE", Locale.getDefault())
                                    .format(date).capitalize(Locale.getDefault()).let {
                                        if (it.length > 3) {
                                            it.substring(0, 3)
                                        } else {
                                            it
                                        }
                                    }
                            }
                        }
                    })
            }

            // Weekly and monthly charts scale the daily coverage limit (100 when absent)
            if (!betterCoverJSONObject.isNull("weeks_graph")) {
                betterCover.apply {
                    // For example, a limit of 50 gives 350, and a missing limit gives 700.
                    weeksChartInformation = BetterCoverChartInformation.fromJson(
                        ((coverageLimit ?: 100) * 7),
                        betterCoverJSONObject.getJSONArray("weeks_graph"),
                        object : BetterCoverChartInformation.ILabelParser {
                            override fun parseLabel(date: Date): String {
                                // The label is a month abbreviation of at most three characters, a
                                // space, and the unpadded day of the month, such as "Mar 14".
                                return SimpleDateFormat("MMM", Locale.getDefault())
                                    .format(date).capitalize(Locale.getDefault()).let {
                                        if (it.length > 3) {
                                            it.substring(0, 3)
                                        } else {
                                            it
                                        }
                                    } +
                                        " " +
                                        SimpleDateFormat("d", Locale.getDefault())
                                            .format(date)
                            }
                        })
                }
            }

            if (!betterCoverJSONObject.isNull("months_graph")) {
                // The limit is scaled by 31, so 50 gives 1550 and a missing limit gives 3100. This
                // chart also receives an extra date formatter as its fourth argument.
                betterCover.monthsChartInformation = BetterCoverChartInformation.fromJson(
                    ((betterCover.coverageLimit ?: 100) * 31),
                    betterCoverJSONObject.getJSONArray("months_graph"),
                    object : BetterCoverChartInformation.ILabelParser {
                        override fun parseLabel(date: Date): String {
                            // The one-character cut is applied after the branch, so it also
                            // shortens the "today" text to its first character. A month such as
                            // "Mar" becomes "M".
                            return if (DateUtils.isToday(date.time)) {
                                resources.getString(R.string.text_today)
                            } else {
                                SimpleDateFormat("MMM", Locale.getDefault())
                                    .format(date).capitalize(Locale.getDefault())
                            }.let {
                                if (it.length > 1) {
                                    it.substring(0, 1)
                                } else {
                                    it
                                }
                            }
                        }
                    }, SimpleDateFormat("MMM d'/'yy", Locale.getDefault())
                )
            }

            // Keys that were absent leave their properties null, so callers must handle any of
            // them missing.
            return betterCover

        }
    }
}

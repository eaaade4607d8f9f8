/*
 * Builds a coverage summary from a JSON payload and moves it between Android components as a
 * Parcelable. fromJson reads the top-level fields first, then the coverage limit, then three
 * period totals, and finally builds up to three charts. Each chart gets its own date-label parser
 * and a limit derived from the coverage limit. writeToParcel and CREATOR must read and write the
 * fields in exactly the same order, using an int presence flag before each nullable nested or Long
 * field.
 */
package com.galralia.calories.ui.bettercover.models

import android.content.res.Resources
import android.os.Parcel
import android.os.Parcelable
import android.text.format.DateUtils
import com.galralia.calories.R
import com.galralia.calories.utils.LegacyFormatUtils
import com.galralia.calories.utils.empty
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.json.JSONObject

/**
 * Every property is nullable and mutable, so any field missing from the JSON simply stays null
 * instead of failing construction.
 */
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
    var coverageLimit: Long? = null
): Parcelable {

    /**
     * This is recomputed from the raw currencyDate on every read, so later changes to currencyDate
     * show up here.
     */
    val formattedCurrencyDate: String
        get() = LegacyFormatUtils.formatDateBasic(currencyDate)

    companion object {

        @JvmStatic
        fun fromJson(betterCoverJSONObject: JSONObject, resources: Resources): BetterCover {
            val betterCover = BetterCover()

            // The three period totals are never stored on the result. Each defaults to an empty
            // string when absent and is only handed to one chart as its formatted total.
            var weekCoverValues = String.empty()
            var monthCoverValues = String.empty()
            var yearCoverValues = String.empty()

            if (betterCoverJSONObject.isNull("currency_message").not()) {
                betterCover.currencyMessage = betterCoverJSONObject.getString("currency_message")
            }

            if (betterCoverJSONObject.isNull("currency_date").not()) {
                betterCover.currencyDate = betterCoverJSONObject.getString("currency_date")
            }
            if (betterCoverJSONObject.isNull("insured_plan_start_date").not()) {
                // The since_date resource is used as a format string, and the basic-formatted
                // start date fills its placeholder.
                betterCover.startDateLabel = String.format(
                    resources.getString(R.string.since_date),
                    LegacyFormatUtils.formatDateBasic(
                        betterCoverJSONObject.getString("insured_plan_start_date")
                    )
                )
            }
            // This has to be read before the charts are built, because every chart limit below is
            // taken from it.
            if (betterCoverJSONObject.isNull("coverage_limit").not()) {
                betterCover.coverageLimit = betterCoverJSONObject.getLong("coverage_limit")
            }

            if (betterCoverJSONObject.isNull("total_coverage_earned").not()) {
                // The value, currency code and symbol are read independently, so a partial object
                // leaves only the missing ones null.
                val totalCoverageObject = betterCoverJSONObject.getJSONObject("total_coverage_earned")
                if (totalCoverageObject.isNull("value").not()) {
                    betterCover.coverageEarned = totalCoverageObject.getString("value")
                }
                if (totalCoverageObject.isNull("currency").not()) {
                    betterCover.currencyMoney = totalCoverageObject.getString("currency")
                }
                if (totalCoverageObject.isNull("currency_symbol").not()) {
                    betterCover.currencySymbol = totalCoverageObject.getString("currency_symbol")
                }
            }

            if (betterCoverJSONObject.isNull("total_week_coverage_earned").not()) {
                val totalCoverageObject = betterCoverJSONObject.getJSONObject("total_week_coverage_earned")
                if (totalCoverageObject.isNull("value").not()) {
                    weekCoverValues = totalCoverageObject.getString("value")
                }
            }

            if (betterCoverJSONObject.isNull("total_month_coverage_earned").not()) {
                val totalCoverageObject = betterCoverJSONObject.getJSONObject("total_month_coverage_earned")
                if (totalCoverageObject.isNull("value").not()) {
                    monthCoverValues = totalCoverageObject.getString("value")
                }
            }

            // The payload key is spelled "anual", and this lookup only matches a key with that
            // exact spelling.
            if (betterCoverJSONObject.isNull("total_anual_coverage_earned").not()) {
                val totalCoverageObject = betterCoverJSONObject.getJSONObject("total_anual_coverage_earned")
                if (totalCoverageObject.isNull("value").not()) {
                    yearCoverValues = totalCoverageObject.getString("value")
                }
            }

            if (betterCoverJSONObject.isNull("days_graph").not()) {
                // The day chart gets the raw coverageLimit, which may be null, with no default
                // applied. It is paired with the weekly total rather than a daily one.
                betterCover.daysChartInformation = BetterCoverChartInformation.fromJson(
                    betterCover.coverageLimit,
                    betterCoverJSONObject.getJSONArray("days_graph"),
                    object : BetterCoverChartInformation.ILabelParser {
                        override fun parseLabel(date: Date): String {
                            // DateUtils.isToday compares against the device's current day, so the
                            // same point gives "today" on one device and a weekday name on
                            // another.
                            val today = DateUtils.isToday(date.time)
                            var label = ""
                            if (today) {
                                label = resources.getString(R.string.text_today)
                            } else {
                                // The locale's short weekday name is capitalized and cut to three
                                // characters, so longer localized abbreviations fit the axis while
                                // "Wed" stays "Wed".
                                val threeDigitsDay = SimpleDateFormat("EEE", Locale.getDefault()).format(date)
                                label = threeDigitsDay.capitalize(Locale.getDefault())
                                if (label.length > 3) {
                                    label = label.substring(0, 3)
                                }
                            }
                            return label
                        }
                    },
                    totalValueFormatted = weekCoverValues
                )
            }

            // Weekly and monthly limits scale the daily limit (100 when absent) by the days in the period
            if (betterCoverJSONObject.isNull("weeks_graph").not()) {
                // With coverageLimit 50 the weekly limit is 350. When the limit is absent it
                // becomes 100 × 7 = 700.
                betterCover.weeksChartInformation = BetterCoverChartInformation.fromJson(
                    (betterCover.coverageLimit ?: 100L) * 7,
                    betterCoverJSONObject.getJSONArray("weeks_graph"),
                    object : BetterCoverChartInformation.ILabelParser {
                        override fun parseLabel(date: Date): String {
                            // Each week point is labelled with a month abbreviation of at most
                            // three characters plus the day of the month, such as "Mar 5". This
                            // chart is paired with the monthly total.
                            val threeDigitsDay =
                                SimpleDateFormat("MMM", Locale.getDefault()).format(date)
                                    .capitalize(Locale.getDefault()).let {
                                        if (it.length > 3) it.substring(0, 3) else it
                                    }
                            val dayNumber = SimpleDateFormat("d", Locale.getDefault()).format(date)

                            return "$threeDigitsDay $dayNumber"
                        }
                    },
                    totalValueFormatted = monthCoverValues
                )
            }

            if (betterCoverJSONObject.isNull("months_graph").not()) {
                // The monthly limit is 1550 for a coverageLimit of 50, or 3100 when the limit is
                // absent. This is the only chart given an extra formatter, whose pattern prints
                // month, day, a slash and a two-digit year. It is paired with the annual total.
                betterCover.monthsChartInformation = BetterCoverChartInformation.fromJson(
                    (betterCover.coverageLimit ?: 100L) * 31,
                    betterCoverJSONObject.getJSONArray("months_graph"),
                    object : BetterCoverChartInformation.ILabelParser {
                        override fun parseLabel(date: Date): String {
                            val today = DateUtils.isToday(date.time)
                            var label = ""
                            if (today) {
                                label = resources.getString(R.string.text_today)
                            } else {
                                val threeDigitsMonth =
                                    SimpleDateFormat("MMM", Locale.getDefault()).format(date)
                                        .capitalize(Locale.getDefault())
                                label = threeDigitsMonth
                            }
                            // Whichever label was chosen, the "today" text or the month name, is
                            // cut to its first character.
                            if (label.length > 1) {
                                label = label.substring(0, 1)
                            }
                            return label
                        }
                    },
                    SimpleDateFormat("MMM d'/'yy", Locale.getDefault()),
                    yearCoverValues
                )
            }

            return betterCover
        }

        @JvmField val CREATOR = object : Parcelable.Creator<BetterCover> {
            // The arguments are read positionally in the constructor's order, which has to mirror
            // writeToParcel exactly. readString returns null wherever writeString was given null.
            // A zero flag means the nested chart or the Long was never written, so nothing more is
            // read for that field.
            override fun createFromParcel(source: Parcel): BetterCover = BetterCover(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else BetterCoverChartInformation.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else BetterCoverChartInformation.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else BetterCoverChartInformation.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else source.readLong()
            )
            override fun newArray(size: Int): Array<BetterCover?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here defines the parcel layout that CREATOR depends on. Reordering or adding a
     * field means updating both places together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(currencyMessage)
        dest.writeString(currencyDate)
        dest.writeString(startDateLabel)
        dest.writeString(coverageEarned)
        dest.writeString(currencySymbol)
        dest.writeString(currencyMoney)
        // A 1 flag is followed by the chart's own parcel data, while a 0 alone marks null. The
        // elvis branch runs only when the receiver is null, because the let block returns Unit.
        daysChartInformation?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        weeksChartInformation?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        monthsChartInformation?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        // A Long cannot be parcelled as null, so a presence flag precedes it just like the nested
        // charts.
        coverageLimit?.let {
            dest.writeInt(1)
            dest.writeLong(it)
        } ?: dest.writeInt(0)
    }
}

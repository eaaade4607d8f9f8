/*
 * Holds the data for one chart (point labels, integer values, their total, a preformatted total, a
 * date-range caption, a limit and a currency symbol) and carries it between Android components as
 * a Parcelable. fromJson builds it from a JSON array of entries that each hold a date and a value
 * object: it parses each date, turns the money string into an Int, sums the values and builds a
 * "first - last" range. writeToParcel and CREATOR must handle the fields in the same order, and
 * each nullable Int list or Long is preceded by a 0/1 presence flag.
 */
package com.galralia.calories.ui.bettercover.models

import android.os.Parcel
import android.os.Parcelable
import com.galralia.calories.utils.LegacyFormatUtils
import com.galralia.calories.utils.comma
import com.galralia.calories.utils.dot
import com.galralia.calories.utils.empty
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt
import org.json.JSONArray

data class BetterCoverChartInformation(var labels: ArrayList<String>? = null,
                                       var values: ArrayList<Int>? = null,
                                       var totalValue: Double = 0.0,
                                       var totalValueFormatted: String = String.empty(),
                                       var range: String? = null,
                                       var limit: Long? = 100,
                                       var currencySymbol: String? = String.empty()) : Parcelable {

    companion object {
        const val DATE = "date"
        const val VALUE = "value"
        private const val CURRENCY_SYMBOL = "currency_symbol"

        @JvmField
        val CREATOR: Parcelable.Creator<BetterCoverChartInformation> = object : Parcelable.Creator<BetterCoverChartInformation> {
            override fun createFromParcel(`in`: Parcel): BetterCoverChartInformation {
                return BetterCoverChartInformation(
                        `in`.createStringArrayList(),
                        if (`in`.readInt() == 0) null else {
                            val size = `in`.readInt()
                            ArrayList<Int>(size).apply { repeat(size) { add(`in`.readInt()) } }
                        },
                        `in`.readDouble(),
                        `in`.readString()!!,
                        `in`.readString(),
                        if (`in`.readInt() == 0) null else `in`.readLong(),
                        `in`.readString()
                )
            }

            override fun newArray(size: Int): Array<BetterCoverChartInformation?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun fromJson(
                limit: Long?,
                graphJsonArray: JSONArray,
                labelParser: ILabelParser,
                patternRange: SimpleDateFormat = SimpleDateFormat("MMM d", Locale.getDefault()),
                totalValueFormatted: String
        ): BetterCoverChartInformation {

            val labels = arrayListOf<String>()
            val values = arrayListOf<Int>()
            var total = 0.0
            var currencySymbol = String.empty()
            val range = StringBuilder()

            val locale = Locale.getDefault()
            val format = SimpleDateFormat("yyyy-MM-dd", locale)

            // An entry whose date parses to null, or that throws ParseException, is skipped; a
            // JSONException from a missing key is not caught and leaves the method.
            for (i in 0 until graphJsonArray.length()) {
                try {
                    val obj = graphJsonArray.getJSONObject(i)
                    val date = obj.getString(DATE)
                    val parsedDate = format.parse(LegacyFormatUtils.formatDateTimezone(date)) ?: continue

                    val dateFormatted = labelParser.parseLabel(parsedDate)

                    val value = obj.getJSONObject(VALUE).getString("value")
                    val intValue = stringToIntMoneyFormat(value)
                    // Overwritten on every entry, so the symbol of the last parsed entry wins.
                    currencySymbol = obj.getJSONObject(VALUE).getString(CURRENCY_SYMBOL)

                    total += intValue
                    labels.add(dateFormatted)
                    values.add(intValue)

                    // Only index 0 and the last index feed the range: for seven daily entries from
                    // Mar 1 to Mar 7 it becomes "Mar 1 - Mar 7". If there is one entry, the result
                    // is "Mar 1 - ". If entry 0 is skipped, the range has no start.
                    if (i == 0) {
                        range.insert(0, " - ")
                        val rangeDate = patternRange.format(parsedDate)
                        range.insert(0, rangeDate.capitalize(Locale.getDefault()))
                    } else if (i == graphJsonArray.length() - 1) {
                        val rangeDate = patternRange.format(parsedDate)
                        range.append(rangeDate.capitalize(Locale.getDefault()))
                    }

                } catch (e: ParseException) {
                    e.printStackTrace()
                }
            }

            return BetterCoverChartInformation(
                    labels,
                    values,
                    total,
                    totalValueFormatted,
                    range.toString().replace(String.dot(), String.empty()),
                    limit,
                    currencySymbol
            )
        }

        // A comma marks the decimal part; dots are thousands separators.
        private fun stringToIntMoneyFormat(value: String): Int {
            // With the decimal-comma rule above, "1.234,56" becomes "1234.56" and rounds to 1235,
            // while "1.234" becomes 1234. A string with a fractional part but no comma makes toInt
            // throw NumberFormatException.
            return if (value.contains(String.comma())) {
                value.replace(String.dot(), String.empty()).replace(String.comma(), String.dot())
                        .toDouble().roundToInt()
            } else value.replace(String.dot(), String.empty()).toInt()
        }
    }

    /**
     * Lets the caller choose how each point's date is rendered as its axis label.
     */
    interface ILabelParser {
        fun parseLabel(date: Date): String
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(labels)
        // The local copy of the var property allows the smart cast to non-null below.
        val values = values
        if (values == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(values.size)
            for (value in values) {
                dest.writeInt(value)
            }
        }
        dest.writeDouble(totalValue)
        dest.writeString(totalValueFormatted)
        dest.writeString(range)
        // The flag comes before the Long because createFromParcel reads the flag first to decide
        // whether a Long follows.
        if (limit == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            limit?.let { dest.writeLong(it) }
        }
        dest.writeString(currencySymbol)
    }

}

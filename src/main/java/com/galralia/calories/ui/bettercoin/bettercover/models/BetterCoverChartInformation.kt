/*
 * Holds the data behind a chart of dated amounts: per-point labels and whole-number values, their
 * sum, a "start - end" range text, a limit and a currency symbol. fromJson builds it from a JSON
 * array, turning each entry's date into a label through the caller's ILabelParser and its amount
 * string into an Int. The Parcelable members let the object pass between Android components.
 * writeToParcel and CREATOR must agree field by field on order, and on the 0/1 presence flags
 * written before the nullable values list and limit.
 */
package com.galralia.calories.ui.bettercoin.bettercover.models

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
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic
import kotlin.math.roundToInt
import org.json.JSONArray
import org.json.JSONObject

/**
 * JSON keys; VALUE names both the nested object and the amount string inside it.
 */
private const val DATE: String = "date"
private const val VALUE: String = "value"
private const val CURRENCY_SYMBOL = "currency_symbol"

/**
 * When built directly, limit defaults to 100, while fromJson passes on whatever limit it is given,
 * null included.
 */
data class BetterCoverChartInformation(
    var labels: ArrayList<String>? = null,
    var values: ArrayList<Int>? = null,
    var totalValue: Double = 0.0,
    var range: String? = null,
    var limit: Long? = 100,
    var currencySymbol: String? = String.empty()
) : Parcelable {

    fun totalValueFormatted(): String = LegacyFormatUtils.formatCoverageServiceAmountWithSymbol(
        totalValue,
        currencySymbol
    )

    /**
     * A single-method interface, so callers can pass a lambda that turns each parsed date into its
     * chart label.
     */
    fun interface ILabelParser {
        fun parseLabel(date: Date): String
    }

    override fun describeContents(): Int = 0

    /**
     * Write order is labels, values flag (then size and each Int), totalValue, range, limit flag
     * (then the Long), currencySymbol; createFromParcel reads in exactly this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(this.labels)
        if (this.values == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.values!!.size)
            this.values?.forEach {
                dest.writeInt(it)
            }
        }
        dest.writeDouble(this.totalValue)
        dest.writeString(this.range)
        // Copied to a local so the smart cast to a non-null Long holds for writeLong.
        val limit = this.limit
        if (limit == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(limit)
        }
        dest.writeString(this.currencySymbol)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BetterCoverChartInformation> {
            override fun createFromParcel(parcel: Parcel): BetterCoverChartInformation {
                val labels = parcel.createStringArrayList()
                // A 0 flag restores values as null rather than an empty list, so null and empty
                // stay distinct across the round trip.
                val values = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val result = mutableListOf<Int>()
                    repeat(size) {
                        result.add(parcel.readInt())
                    }
                    ArrayList(result)
                }
                val totalValue = parcel.readDouble()
                val range = parcel.readString()
                // The flag is read first, and the Long only after a 1, keeping the read position
                // aligned with what writeToParcel wrote.
                val limit = if (parcel.readInt() == 0) null else parcel.readLong()
                val currencySymbol = parcel.readString()
                return BetterCoverChartInformation(
                    labels = labels,
                    values = values,
                    totalValue = totalValue,
                    range = range,
                    limit = limit,
                    currencySymbol = currencySymbol
                )

            }

            override fun newArray(size: Int): Array<BetterCoverChartInformation?> =
                arrayOfNulls(size)
        }

        /**
         * Each entry needs a date string and a value object holding value and currency_symbol
         * strings. A missing key throws JSONException, and an amount that cannot be read as a
         * number throws NumberFormatException; both leave the method. Entries whose date fails to
         * parse are logged and skipped, so labels and values always stay the same length.
         */
        @JvmStatic
        fun fromJson(
            limit: Long?,
            graphJsonArray: JSONArray,
            labelParser: ILabelParser,
            patternRange: SimpleDateFormat = SimpleDateFormat("MMM d", Locale.getDefault())
        ): BetterCoverChartInformation {
            val mList = mutableListOf<String>()
            val mValues = mutableListOf<Int>()
            // Ends as the symbol of the last entry read, or empty if none were read.
            var currencySymbol = String.empty()
            var totalValue = 0.0
            val date = StringBuilder()
            val dateToContentFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            for (i in 0 until graphJsonArray.length()) {
                val current: JSONObject = graphJsonArray.getJSONObject(i)
                val dateFormat = current.getString(DATE)
                try {
                    // The date goes through LegacyFormatUtils.formatDateTimezone before yyyy-MM-dd
                    // parsing; a null parse result skips the entry just as a ParseException does.
                    dateToContentFormat.parse(LegacyFormatUtils.formatDateTimezone(dateFormat))
                        ?.let { mDate ->
                            val currentLabel: String = labelParser.parseLabel(mDate)
                            val valueStr = current.getJSONObject(VALUE).getString(VALUE)
                            val value: Int = stringToIntMoneyFormat(valueStr)
                            currencySymbol = current.getJSONObject(VALUE).getString(CURRENCY_SYMBOL)
                            // Sums the rounded values: with "1.250,60" and "99" the total is 1251
                            // + 99 = 1350.0.
                            totalValue += value.toDouble()
                            try {
                                mList.add(currentLabel)
                                mValues.add(value)
                                // Only the first and last array indexes touch the range text.
                                // Index 0 prepends "start - " and the last index appends the end,
                                // e.g. "Mar 5 - Mar 11" in an English locale. With a single entry
                                // only the first branch runs, leaving "Mar 5 - ". If the first or
                                // last entry is skipped, that side of the range is missing.
                                when (i) {
                                    0 -> {
                                        date.insert(0, " - ")
                                        date.insert(0, patternRange.format(mDate).capitalize(Locale.getDefault()))
                                    }
                                    graphJsonArray.length() - 1 -> {
                                        date.append(
                                            patternRange.format(mDate)
                                                .capitalize(Locale.getDefault())
                                        )
                                    }
                                }
                            } catch (e2: ParseException) {
                                e2.printStackTrace()
                            }
                        }
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
            }
            return BetterCoverChartInformation(
                totalValue = totalValue,
                labels = ArrayList(mList),
                values = ArrayList(mValues),
                range = date.toString().replace(String.dot(), String.empty()),
                limit = limit,
                currencySymbol = currencySymbol
            )
        }

        /**
         * Always returns a whole number: "1.250,60" becomes "1250.60" and rounds to 1251.
         */
        private fun stringToIntMoneyFormat(valueStr: String): Int =
            if (valueStr.contains(String.comma())) {
                //Comma is the decimal separator and dots group thousands: 15,32 becomes 15
                valueStr.replace(String.dot(), String.empty())
                    .replace(String.comma(), String.dot())
                    .toDouble()
                    .roundToInt()
            } else {
                //Without a comma every dot is taken as a thousands separator: 15.32 becomes 1532
                valueStr.replace(String.dot(), String.empty()).toInt()
            }
    }
}

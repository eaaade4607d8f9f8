package com.galralia.calories.utils

import android.content.Context
import com.galralia.calories.R
import com.galralia.calories.utils.extension.milesFormat
import org.json.JSONObject
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Texts of the bettercoins that are about to expire (the "btg_points_to_expire" object:
 * "value" and "expiration_date" as yyyy-MM-dd).
 */
object ExpiredBtcUtils {

    private const val SERVER_DATE_FORMAT = "yyyy-MM-dd"
    private const val SHOWN_DATE_FORMAT = "dd/MM/yyyy"

    /**
     * The amount with thousands separators in the bettercoins plural, e.g. "1.250 bettercoins".
     */
    @JvmStatic
    fun getTotalExpiredBettercoinsFormatted(context: Context, value: Int): String =
        context.resources.getQuantityString(
            R.plurals.expired_bettercoins_total,
            value,
            value.milesFormat()
        )

    /**
     * The expiry date shown as dd/MM/yyyy in its sentence. An empty or unreadable date gives an
     * empty text, which hides the date in BTFExpiredBettercoins.
     */
    @JvmStatic
    fun getDateExpiredBettercoinsFormatted(context: Context, expirationDate: String?): String {
        if (expirationDate.isNullOrEmpty()) return String.empty()
        return try {
            val date = SimpleDateFormat(SERVER_DATE_FORMAT, Locale.getDefault()).parse(expirationDate)
                ?: return String.empty()
            context.getString(
                R.string.expired_bettercoins_date,
                SimpleDateFormat(SHOWN_DATE_FORMAT, Locale.getDefault()).format(date)
            )
        } catch (e: ParseException) {
            String.empty()
        }
    }

    /**
     * The whole number of bettercoins in "value" (decimals are dropped).
     */
    @JvmStatic
    fun getExpiredBtcValue(btcToExpire: JSONObject): Int = btcToExpire.optDouble("value", 0.0).toInt()
}

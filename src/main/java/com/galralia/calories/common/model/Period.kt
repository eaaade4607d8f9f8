/*
 * Builds a Period from a JSON object through fromJson, setting each field only when its key is
 * present and not JSON null, so missing keys leave their fields null; isCurrentPeriod is never set
 * there.
 */
package com.galralia.calories.common.model

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import org.json.JSONException
import org.json.JSONObject

data class Period(
    var name: String? = null,
    var id: Int? = null,
    var year: Int? = null,
    var month: Int? = null,
    var date: Date? = null,
    var isCurrentPeriod: Boolean? = null
) {
    companion object {
        @Throws(JSONException::class)
        fun fromJson(periodJson: JSONObject): Period {
            val period = Period()
            if (!periodJson.isNull("name")) {
                period.name = periodJson.getString("name")
            }
            if (!periodJson.isNull("id")) {
                period.id = periodJson.getInt("id")
            } else if (!periodJson.isNull("code")) {
                // Without a numeric id, the hashCode of the string code serves as the id, so equal
                // codes always give equal ids.
                period.id = periodJson.getString("code").hashCode()
            }
            if (!periodJson.isNull("year") && !periodJson.isNull("month")) {
                period.year = periodJson.getInt("year")
                period.month = periodJson.getInt("month")
                val monthDateFormatter =
                    SimpleDateFormat("yyyy-MM", Locale.getDefault())
                // Year 2024 and month 3 give "2024-3", which parses as the first of March 2024 at
                // midnight in the default time zone.
                period.date = monthDateFormatter.parse(period.year.toString() + "-" + period.month)
            }
            if (!periodJson.isNull("name")) period.name = periodJson.getString("name")
            return period
        }
    }
}

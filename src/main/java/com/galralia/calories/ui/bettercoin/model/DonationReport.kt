/*
 * Turns one donation JSON object into a DonationReport by copying type, text and count. Each field
 * is set only when its key is present and not JSON null, so a missing key leaves that field null
 * and does not throw.
 */
package com.galralia.calories.ui.bettercoin.model

import android.app.Activity
import org.json.JSONException
import org.json.JSONObject

data class DonationReport (
    var type: String? = null,
    var text: String? = null,
    var count: Int? = null
){
    companion object {
        @JvmStatic
        @Throws(JSONException::class)
        fun fromJson(jsonResponse: JSONObject, activity: Activity): DonationReport {
            val loginResponse = DonationReport()
            if (!jsonResponse.isNull("type")) {
                loginResponse.type = jsonResponse.getString("type")
            }
            if (!jsonResponse.isNull("text")) {
                loginResponse.text = jsonResponse.getString("text")
            }
            if (!jsonResponse.isNull("count")) {
                // getInt also accepts a numeric string such as "5". It throws JSONException when
                // the value cannot become an int.
                loginResponse.count = jsonResponse.getInt("count")
            }

            return loginResponse
        }
    }
}

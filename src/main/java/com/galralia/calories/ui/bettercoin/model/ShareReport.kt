/*
 * Parses a share response into a header title plus a nested donations object, which holds a title
 * and a list of entries. Each entry is handed to DonationReport.fromJson. Missing or JSON-null
 * keys leave their fields null. Malformed nested values throw JSONException out of the whole
 * parse.
 */
package com.galralia.calories.ui.bettercoin.model

import android.app.Activity
import org.json.JSONException
import org.json.JSONObject

data class ShareReport (
    var headerTitle: String? = null,
    var donationTitle: String? = null,
    var listDonation: MutableList<DonationReport>? = null
){
    companion object {

        @JvmStatic
        @Throws(JSONException::class)
        fun fromJson(jsonResponse: JSONObject, activity: Activity): ShareReport {
            val shareReport = ShareReport()

            if (!jsonResponse.isNull("header_title")) {
                shareReport.headerTitle = jsonResponse.getString("header_title")
            }

            if (!jsonResponse.isNull("donations")) {
                // getJSONObject throws JSONException if "donations" holds something other than an
                // object.
                val donationJson = jsonResponse.getJSONObject("donations")
                if (!donationJson.isNull("donation_title")) {
                    shareReport.donationTitle = donationJson.getString("donation_title")
                }
                // listDonation stays null rather than empty when the array is missing, null or has
                // zero items, so callers should read null as "no donations".
                if (!donationJson.isNull("donation_list") && donationJson.getJSONArray("donation_list").length() != 0) {
                    shareReport.listDonation = mutableListOf()
                    val donationList = donationJson.getJSONArray("donation_list")

                    // The range 0..<n is half-open, so with three entries i takes 0, 1 and 2.
                    for (i in 0..<donationList.length()) {
                        if (shareReport.listDonation != null){
                            // A non-object element throws here and aborts the parse, discarding
                            // entries already added.
                            val jsonArrayItem = donationList.getJSONObject(i)
                            shareReport.listDonation!!.add(
                                DonationReport.fromJson(jsonArrayItem, activity)
                            )
                        }
                    }
                }
            }

            return shareReport
        }
    }
}

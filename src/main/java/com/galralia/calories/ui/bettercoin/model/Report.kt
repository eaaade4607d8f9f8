/*
 * Builds a banner Report from a JSON object, copying each field only when its key is present and
 * not JSON null. The web link is the one field that reads outside state: it joins the JSON link
 * with the session string of the user stored through SharedPreferencesUtils. The caller's
 * FragmentActivity is passed on only for that lookup, and any type mismatch surfaces as
 * JSONException.
 */
package com.galralia.calories.ui.bettercoin.model

import androidx.fragment.app.FragmentActivity
import com.galralia.calories.utils.sharedpreferences.SharedPreferencesUtils
import org.json.JSONException
import org.json.JSONObject

data class Report (
    var showBanner: Boolean? = null,
    var type: String? = null,
    var text: String? = null,
    var buttonName: String? = null,
    var webLink: String? = null,
    var deepLink: String? = null,
    var iconLink: String? = null
){
    companion object {

        @JvmStatic
        @Throws(JSONException::class)
        fun fromJson(reportJson: JSONObject, fragmentActivity: FragmentActivity): Report {
            val data = Report()

            // The JSON key here is "show", not the property name showBanner.
            if (!reportJson.isNull("show")) {
                data.showBanner = reportJson.getBoolean("show")
            }
            if (!reportJson.isNull("type")) {
                data.type = reportJson.getString("type")
            }
            if (!reportJson.isNull("text")) {
                data.text = reportJson.getString("text")
            }
            if (!reportJson.isNull("button_name")) {
                data.buttonName = reportJson.getString("button_name")
            }
            if (!reportJson.isNull("web_link")) {
                val user = SharedPreferencesUtils.getUser(fragmentActivity)
                // When the stored user has no session, webLink stays null even though the JSON
                // carried a link.
                if (!user.isNull("session")) {
                    // This is plain concatenation with no separator added, so link "L" and session
                    // "S" give "LS".
                    data.webLink = reportJson.getString("web_link") + user.getString("session")
                }
            }
            if (!reportJson.isNull("deep_link")) {
                data.deepLink = reportJson.getString("deep_link")
            }
            if (!reportJson.isNull("icon_link")) {
                data.iconLink = reportJson.getString("icon_link")
            }

            return data
        }
    }
}

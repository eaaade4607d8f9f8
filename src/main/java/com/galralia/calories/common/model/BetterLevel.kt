/*
 * Holds one level record and fills it from a JSON object. Every property is nullable and starts at
 * null, and fromJson sets only the keys that are present and not JSON null. iconDrawable and
 * isSelected are never set from JSON, so they stay null until other code assigns them. Several
 * JSON keys are snake_case and differ from the property names.
 */
package com.galralia.calories.common.model

import android.graphics.drawable.Drawable
import org.json.JSONException
import org.json.JSONObject

/**
 * Properties are var, so callers can change them after parsing, and equals compares all of them,
 * including the drawable.
 */
data class BetterLevel(
    var id: Long? = null,
    var code: String? = null,
    var order: String? = null,
    var name: String? = null,
    var icon: String? = null,
    var iconDrawable: Drawable? = null,
    var betterCoinsLimit: Long? = null,
    var coverageLimit: Long? = null,
    var isSelected: Boolean? = null,
    var earnRate: Int? = null,
    var donationsPassLevel: Int? = null,
    var urlInfoLevelUrl: String? = null,
) {
    companion object {
        @JvmStatic
        @Throws(JSONException::class)
        fun fromJson(betterLevelJSONObject: JSONObject): BetterLevel {
            val betterLevel = BetterLevel()
            // isNull is true both for a missing key and for an explicit null. Either way the
            // property keeps its null default instead of failing.
            if (!betterLevelJSONObject.isNull("id"))
                betterLevel.id = betterLevelJSONObject.getLong("id")
            if (!betterLevelJSONObject.isNull("code"))
                betterLevel.code = betterLevelJSONObject.getString("code")
            if (!betterLevelJSONObject.isNull("order"))
                // getString turns a non-string value into text, so a numeric order of 2 is stored
                // as "2".
                betterLevel.order = betterLevelJSONObject.getString("order")
            if (!betterLevelJSONObject.isNull("name"))
                betterLevel.name = betterLevelJSONObject.getString("name")
            if (!betterLevelJSONObject.isNull("icon"))
                betterLevel.icon = betterLevelJSONObject.getString("icon")
            // Keys map by name: bettercoins_limit becomes betterCoinsLimit, and info_levels_url
            // becomes urlInfoLevelUrl.
            if (!betterLevelJSONObject.isNull("bettercoins_limit"))
                // getLong accepts a numeric string such as "500" as 500, but throws JSONException
                // for a value like "abc".
                betterLevel.betterCoinsLimit = betterLevelJSONObject.getLong("bettercoins_limit")
            if (!betterLevelJSONObject.isNull("coverage_limit"))
                betterLevel.coverageLimit = betterLevelJSONObject.getLong("coverage_limit")
            if (!betterLevelJSONObject.isNull("earn_rate"))
                // getInt truncates a fractional number, so 2.9 becomes 2, and throws JSONException
                // if the value is not numeric.
                betterLevel.earnRate = betterLevelJSONObject.getInt("earn_rate")
            if (!betterLevelJSONObject.isNull("donations_pass_level"))
                betterLevel.donationsPassLevel = betterLevelJSONObject.getInt("donations_pass_level")
            if (!betterLevelJSONObject.isNull("info_levels_url"))
                betterLevel.urlInfoLevelUrl = betterLevelJSONObject.getString("info_levels_url")
            return betterLevel
        }
    }
}

/*
 * Holds one medal entry; badge_name, total and icon are optional JSON keys that default to null.
 */
package com.galralia.calories.data.model.betterme.detail

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MedalItemData(
    @Json(name = "badge_name")
    var badgeName: String? = null,
    @Json(name = "total")
    var total: Int? = null,
    @Json(name = "icon")
    var icon: String? = null,
)

/*
 * Holds a JSON-mapped record whose seven properties are all nullable and default to null, so any
 * subset of keys may be absent; @Json gives each property its snake_case key.
 */
package com.galralia.calories.data.model.betterme

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class B2cReportData(
    @Json(name = "button_name")
    val buttonName: String? = null,
    @Json(name = "deep_link")
    val deepLink: String? = null,
    @Json(name = "icon_link")
    val iconLink: String? = null,
    @Json(name = "show")
    val show: Boolean? = null,
    @Json(name = "text")
    val text: String? = null,
    @Json(name = "type")
    val type: String? = null,
    @Json(name = "web_link")
    val webLink: String? = null
)

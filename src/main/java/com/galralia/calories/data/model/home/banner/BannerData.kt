/*
 * Holds one banner read from JSON: image, link, expiry text and type, each optional and null by
 * default.
 */
package com.galralia.calories.data.model.home.banner

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BannerData(
    @Json(name = "image") val image: String? = null,
    @Json(name = "url") val url: String? = null,
    @Json(name = "expiration_date") val expirationDate: String? = null,
    @Json(name = "type") val type: String? = null,
)

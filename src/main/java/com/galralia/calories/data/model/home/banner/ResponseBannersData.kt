/*
 * Wraps the optional list of banners found under the JSON key "banners".
 */
package com.galralia.calories.data.model.home.banner

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseBannersData(
    @Json(name = "banners") val listBanners: List<BannerData>? = null,
)

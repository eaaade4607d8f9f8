/*
 * Mutable record for Moshi with five optional strings that default to null, and forceMigration,
 * which defaults to false when its key is missing.
 */
package com.galralia.calories.data.model.platform

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BannerData(
    @Json(name = "imgUrl") var imgUrl: String? = null,
    @Json(name = "link") var link: String? = null,
    @Json(name = "linkType") var linkType: String? = null,
    @Json(name = "type") var type: String? = null,
    @Json(name = "forceMigration") var forceMigration: Boolean = false,
    @Json(name = "subtype") var subtype: String? = null
)

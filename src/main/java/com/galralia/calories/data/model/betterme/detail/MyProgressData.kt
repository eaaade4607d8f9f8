/*
 * Holds an optional list of LevelsArrayData and an optional footer text, read by Moshi; both
 * default to null when absent.
 */
package com.galralia.calories.data.model.betterme.detail

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MyProgressData(
    @Json(name = "levels_array")
    val levelsArray: List<LevelsArrayData>? = null,
    @Json(name = "text_footer_info")
    val textFooterInfo: String? = null
)

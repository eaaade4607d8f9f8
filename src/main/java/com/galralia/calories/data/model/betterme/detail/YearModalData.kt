/*
 * Holds the year-modal payload: a nullable show flag and the last-year level data, both defaulting
 * to null.
 */
package com.galralia.calories.data.model.betterme.detail

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class YearModalData(
    @Json(name = "show")
    val showYearModal: Boolean? = null,
    @Json(name = "level_last_year")
    val levelLastYearData: LevelLastYearData? = null,
)

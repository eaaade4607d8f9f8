/*
 * Holds one period entry read from JSON: a code, a name and optional year and month numbers, each
 * null when its key is absent.
 */
package com.galralia.calories.data.model.bettertogether.ranking.filter

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PeriodData (
    @Json(name = "code") val code: String? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "year") val year: Int? = null,
    @Json(name = "month") val month: Int? = null,
)

/*
 * Holds a metric label and a list of badges, each nullable and defaulting to null.
 */
package com.galralia.calories.data.model.betterme.medals

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MedalsData(
    @Json(name = "metric")
    val metric: String? = null,
    @Json(name = "badges")
    val badges: List<BadgesData>? = null,
)

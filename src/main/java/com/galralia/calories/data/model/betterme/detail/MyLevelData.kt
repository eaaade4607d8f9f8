/*
 * Holds level details parsed by Moshi: the next and current level objects, a description text, a
 * progress percentage and a donation flag. Every field is nullable and defaults to null when its
 * JSON key is missing.
 */
package com.galralia.calories.data.model.betterme.detail

import com.galralia.calories.data.model.betterme.ActualLevelData
import com.galralia.calories.data.model.betterme.NextLevelData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MyLevelData(
    @Json(name = "next_level")
    val nextLevel: NextLevelData? = null,
    @Json(name = "next_level_descripcion_percentage")
    val nextLevelDescriptionPercentage: String? = null,
    @Json(name = "percentage_to_next_level")
    val percentageToNextLevel: Double? = null,
    @Json(name = "actual_level")
    val actualLevel: ActualLevelData? = null,
    @Json(name = "has_donated_last_year")
    val hasDonatedLastYear: Boolean? = null
)

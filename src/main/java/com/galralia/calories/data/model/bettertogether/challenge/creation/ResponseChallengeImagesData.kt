/*
 * Holds two optional length limits and an optional list of image strings, read from JSON keys
 * spelled "lenght"; each field is null when absent.
 */
package com.galralia.calories.data.model.bettertogether.challenge.creation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseChallengeImagesData(
    @Json(name = "title_max_lenght") val titleMaxLength : Int? = null,
    @Json(name = "description_max_lenght") val descriptionMaxLength : Int? = null,
    @Json(name = "images") val images: List<String>? = null
)

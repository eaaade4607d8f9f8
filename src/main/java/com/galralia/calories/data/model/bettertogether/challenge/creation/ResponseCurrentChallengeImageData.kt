/*
 * Holds two optional strings read from "current_image" and "current_description", each null when
 * its key is missing.
 */
package com.galralia.calories.data.model.bettertogether.challenge.creation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseCurrentChallengeImageData(
    @Json(name = "current_image")
    val currentImage: String? = null,
    @Json(name = "current_description")
    val currentDescription: String? = null
)

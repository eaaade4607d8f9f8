/*
 * Holds an optional challenge id read from JSON key "id", which is null when missing.
 */
package com.galralia.calories.data.model.bettertogether.challenge.creation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseCreateUserChallengeData(
    @Json(name = "id") val challengeId: Int? = null,
)

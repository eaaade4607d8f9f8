/*
 * Carries an optional Boolean read from the JSON key "success", null when that key is missing.
 */
package com.galralia.calories.data.model.bettertogether.challenge.delete

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseDeleteChallengeData(
    @Json(name = "success")
    val success: Boolean? = null
)

/*
 * Wraps the challenge list read from the JSON key "home_challenges", null when absent.
 */
package com.galralia.calories.data.model.home.challenges

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseChallengesData(
    @Json(name = "home_challenges") val listChallenges: List<ChallengeData>? = null
)

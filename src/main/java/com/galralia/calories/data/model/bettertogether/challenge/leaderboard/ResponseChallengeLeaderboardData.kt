/*
 * Holds a challenge leaderboard response: two lists of ChallengeLeaderboardData rows, the
 * challenge name and an integer rest_of_paricipants value, each null when its key is absent.
 */
package com.galralia.calories.data.model.bettertogether.challenge.leaderboard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseChallengeLeaderboardData(
    @Json(name = "array_previus_next") val arrayPreviousNext: List<ChallengeLeaderboardData>? = null,
    @Json(name = "challenge_name") val challengeName: String? = null,
    @Json(name = "leaderboard") val leaderboard: List<ChallengeLeaderboardData>? = null,
    @Json(name = "rest_of_paricipants") val restOfParticipants: Int? = null
)

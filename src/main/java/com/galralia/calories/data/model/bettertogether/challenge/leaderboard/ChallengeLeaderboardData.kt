/*
 * Holds one leaderboard row as read from JSON; every property is nullable with a null default, so
 * any key absent from the JSON leaves that property null, and @Json maps the snake_case keys.
 */
package com.galralia.calories.data.model.bettertogether.challenge.leaderboard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChallengeLeaderboardData(
    @Json(name = "arrow_up") val arrowUp: Boolean? = null,
    @Json(name = "avatar") val avatar: String? = null,
    @Json(name = "id") val id: Int? = null,
    @Json(name = "level_icon") val levelIcon: String? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "position") val position: Int? = null,
    @Json(name = "sum_metric") val sumMetric: Int? = null
)

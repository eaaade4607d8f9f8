/*
 * Wraps the ranking response for Moshi; every field is nullable and defaults to null, so any key
 * may be absent or null without failing the parse.
 */
package com.galralia.calories.data.model.bettertogether.ranking

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseGetRankingData(
    @Json(name = "goal_metric")
    val goalMetric: String? = null,
    @Json(name = "leaderboard")
    val leaderboardData: List<LeaderboardData>? = null,
    @Json(name = "my_position")
    val myPositionData: MyPositionData? = null,
    @Json(name = "next_count")
    val nextCount: Int? = null,
    @Json(name = "registers_number")
    val registersNumber: Int? = null
)

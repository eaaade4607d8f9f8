/*
 * Wraps the JSON response that lists leaderboard metrics; its only property defaults to null when
 * the key is absent.
 */
package com.galralia.calories.data.model.bettertogether.ranking.filter

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseListMetricDateData (
    @Json(name = "list_leaderboard_metrics") val leaderBoardMetrics: List<LeaderboardMetricsData>? = null,
)

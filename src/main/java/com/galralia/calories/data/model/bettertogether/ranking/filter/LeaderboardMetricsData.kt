/*
 * Holds one leaderboard metric read from JSON: a name, an active flag and a list of period
 * entries, each defaulting to null when its key is absent.
 */
package com.galralia.calories.data.model.bettertogether.ranking.filter

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LeaderboardMetricsData (
    @Json(name = "name") val name: String? = null,
    @Json(name = "active") val active: Boolean? = null,
    @Json(name = "period_leaderboard") val periodLeaderboard: List<PeriodData>? = null,
)

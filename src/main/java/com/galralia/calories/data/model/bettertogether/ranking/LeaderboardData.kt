/*
 * Holds seven nullable, JSON-mapped fields that each default to null, so any key may be absent.
 * The JsonClass annotation has Moshi pair this class with LeaderboardDataJsonAdapter.
 */
package com.galralia.calories.data.model.bettertogether.ranking

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LeaderboardData(
        @Json(name = "arrow_up") val arrowUp: Boolean? = null,
        @Json(name = "avatar") val avatar: String? = null,
        @Json(name = "id") val id: Int? = null,
        @Json(name = "level_icon") val levelIcon: String? = null,
        @Json(name = "name") val name: String? = null,
        @Json(name = "position") val position: Int? = null,
        @Json(name = "sum_metric") val sumMetric: Double? = null,
)

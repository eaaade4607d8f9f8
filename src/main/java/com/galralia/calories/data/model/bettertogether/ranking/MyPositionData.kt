/*
 * Holds one ranking entry (id, name, avatar, level icon, position, sum_metric and the arrow_up
 * flag) for Moshi JSON, with all seven fields required and non-null.
 */
package com.galralia.calories.data.model.bettertogether.ranking

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MyPositionData(
    @Json(name = "arrow_up")
    val arrow_up: Boolean,
    @Json(name = "avatar")
    val avatar: String,
    @Json(name = "id")
    val id: Int,
    @Json(name = "level_icon")
    val levelIcon: String,
    @Json(name = "name")
    val name: String,
    @Json(name = "position")
    val position: Int,
    @Json(name = "sum_metric")
    val sumMetric: Double
)

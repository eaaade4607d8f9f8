/*
 * Holds the goal range bounds for a metric, read from JSON with Moshi.
 */
package com.galralia.calories.data.model.bettertogether.challenge.creation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Both bounds default to null.
 */
@JsonClass(generateAdapter = true)
    data class MetricGoalsData(
        @Json(name = "min_goal")
        val minGoal: Int? = null,
        @Json(name = "max_goal")
        val maxGoal: Int? = null
    )

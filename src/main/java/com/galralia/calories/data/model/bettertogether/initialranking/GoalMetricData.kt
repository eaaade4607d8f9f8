package com.galralia.calories.data.model.bettertogether.initialranking

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The metric a ranking opens on, by name. It defaults to null when absent.
 */
@JsonClass(generateAdapter = true)
data class GoalMetricData(
    @Json(name = "name")
    val name: String? = null
)

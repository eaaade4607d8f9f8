/*
 * Maps a JSON object holding metric goals, four date strings, an objetive value and two
 * editability flags onto nullable fields, each null when its key is absent.
 */
package com.galralia.calories.data.model.bettertogether.challenge.creation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseChallengeGoalsAndDatesData (
    @Json(name = "metric_goals")
    val metricGoals: MetricGoalsData? = null,
    @Json(name = "min_date")
    val minDate: String? = null,
    @Json(name = "max_date")
    val maxDate: String? = null,
    @Json(name = "start_date")
    val startDate: String? = null,
    @Json(name = "end_date")
    val endDate: String? = null,
    @Json(name = "objetive_value")
    val objetiveValue: Int? = null,
    @Json(name = "start_date_can_be_edited")
    val startDateCanBeEdited: Boolean? = null,
    @Json(name = "objetive_value_can_be_edited")
    val objetiveValueCanBeEdited: Boolean? = null
)

/*
 * Holds one reward entry of a challenge detail, read from JSON keys such as goal_metric and
 * btg_points; every property is nullable and defaults to null when its key is absent.
 */
package com.galralia.calories.data.model.bettertogether.challenge.detail

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RewardDetailData (
    @Json(name = "goal_metric") val goalMetric: String? = null,
    @Json(name = "objetive_value") val objectiveValue : Int? = null,
    @Json(name = "won") val wonChallenge : Boolean? = null,
    @Json(name = "btg_points") val btgPoints : Double? = null,
    @Json(name = "image") val image : String? = null,
    @Json(name = "medal") val medal : String? = null,
)

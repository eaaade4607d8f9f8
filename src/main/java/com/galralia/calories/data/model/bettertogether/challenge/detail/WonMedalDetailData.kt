/*
 * Holds a won medal's name, icon, objective value and points as read from JSON; all four
 * properties are nullable and default to null.
 */
package com.galralia.calories.data.model.bettertogether.challenge.detail

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WonMedalDetailData (
    @Json(name = "medal_name") val medalName: String? = null,
    @Json(name = "medal_icon") val medalIcon : String? = null,
    @Json(name = "objetive_value") val objectiveValue : Int? = null,
    @Json(name = "btg_points") val btgPoints : Double? = null,
)

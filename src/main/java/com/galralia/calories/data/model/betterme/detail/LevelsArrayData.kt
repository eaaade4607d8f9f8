/*
 * Holds one level's progress entry decoded by Moshi, with each field bound to its snake_case key.
 * All six fields are nullable and default to null, so absent keys leave null.
 */
package com.galralia.calories.data.model.betterme.detail

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LevelsArrayData (
    @Json(name = "bettercoins_donated")
    val bettercoinsDonated: Double? = null,
    @Json(name = "flag_last_year")
    val flagLastYear: Boolean? = null,
    @Json(name = "level_icon")
    val levelIcon: String? = null,
    @Json(name = "level_name")
    val levelName: String? = null,
    @Json(name = "level_percentage")
    val levelPercentage: Double? = null,
    @Json(name = "level_code")
    val levelCode: String? = null
    )

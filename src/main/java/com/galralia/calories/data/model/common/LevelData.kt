/*
 * Holds one level's data as thirteen nullable properties, each tied to a snake_case JSON key
 * through @Json and read and written by a generated Moshi adapter.
 */
package com.galralia.calories.data.model.common

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property defaults to null, so a missing key gives the same result as a key sent as null.
 */
@JsonClass(generateAdapter = true)
data class LevelData(
    @Json(name = "bettercoins_donated_pass_level")
    val bettercoinsDonatedPassLevel: Int? = null,
    @Json(name = "bettercoins_earned_pass_level")
    val bettercoinsEarnedPassLevel: Int? = null,
    @Json(name = "bettercoins_limit")
    val bettercoinsLimit: Double? = null,
    @Json(name = "code")
    val code: String? = null,
    @Json(name = "coverage_limit")
    val coverageLimit: Double? = null,
    @Json(name = "disabled_icon")
    val disabledIcon: String? = null,
    @Json(name = "earn_rate")
    val earnRate: Double? = null,
    @Json(name = "icon")
    val icon: String? = null,
    @Json(name = "id")
    val id: Int? = null,
    @Json(name = "info_levels_url")
    val infoLevelsUrl: String? = null,
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "order")
    val order: Int? = null,
    @Json(name = "number")
    val number: Int? = null
)

/*
 * Holds one level record that Moshi decodes from JSON, with each property bound to its snake_case
 * key by @Json. Every property is nullable and defaults to null, so an object missing any key
 * still decodes.
 */
package com.galralia.calories.data.model.betterme.detail

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter = true pairs this class with LevelLastYearDataJsonAdapter, which falls back on
 * these null defaults when keys are absent.
 */
@JsonClass(generateAdapter = true)
data class LevelLastYearData(
    @Json(name = "id")
    val id: Int? = null,
    @Json(name = "code")
    val code: String? = null,
    @Json(name = "order")
    val order: Int? = null,
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "icon")
    val icon: String? = null,
    @Json(name = "disabled_icon")
    val disabledIcon: String? = null,
    @Json(name = "bettercoins_limit")
    val bettercoinsLimit: Float? = null,
    @Json(name = "coverage_limit")
    val coverageLimit: Float? = null,
    @Json(name = "earn_rate")
    val earnRate: Float? = null,
    @Json(name = "bettercoins_donated_pass_level")
    val bettercoinsDonatedPassLevel: Int? = null,
    @Json(name = "bettercoins_earned_pass_level")
    val bettercoinsEarnedPassLevel: Int? = null,
    @Json(name = "info_levels_url")
    val infoLevelsUrl: String? = null
)

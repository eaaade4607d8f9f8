/*
 * Holds one level record mapped from JSON, with each property tied to its snake_case key by @Json.
 * Every property is nullable with a null default, so any subset of keys may be absent.
 */
package com.galralia.calories.data.model.betterme

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Tells Moshi to pair the class with NextLevelDataJsonAdapter rather than reading it by
 * reflection.
 */
@JsonClass(generateAdapter = true)
data class NextLevelData(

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

    @Json(name = "name_en")
    val nameEn: String? = null,

    @Json(name = "name_es")
    val nameEs: String? = null,

    @Json(name = "name_pt")
    val namePt: String? = null,

    @Json(name = "order")
    val order: Int? = null

)

/*
 * Holds the non-null level values that LevelMapper builds. SerializedName gives Gson snake_case
 * keys for the multiword fields, while code, disabledIcon, icon, id, name and order use their
 * property names as keys.
 */
package com.galralia.calories.ui.common.model

import com.google.gson.annotations.SerializedName

data class LevelViewData(
    @SerializedName("bettercoins_donated_pass_level")
    val bettercoinsDonatedPassLevel: Int,
    @SerializedName("bettercoins_earned_pass_level")
    val bettercoinsEarnedPassLevel: Int,
    @SerializedName("bettercoins_limit")
    val bettercoinsLimit: Double,
    val code: String,
    @SerializedName("coverage_limit")
    val coverageLimit: Double,
    val disabledIcon: String,
    @SerializedName("earn_rate")
    val earnRate: Double,
    val icon: String,
    val id: Int,
    @SerializedName("info_levels_url")
    val infoLevelsUrl: String,
    val name: String,
    val order: Int
)

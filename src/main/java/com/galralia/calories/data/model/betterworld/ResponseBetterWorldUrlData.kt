/*
 * Holds two optional JSON response fields, a URL string and a show flag, each null when absent.
 */
package com.galralia.calories.data.model.betterworld

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseBetterWorldUrlData(
    @Json(name = "better_heroes_url")
    val betterHeroesUrl: String? = null,
    @Json(name = "show_better_heroes")
    val showBetterHeroes: Boolean? = null
)

/*
 * Holds medal info parsed by Moshi: whether challenges exist, their count and the displayed badge
 * list, each null when its key is missing.
 */
package com.galralia.calories.data.model.betterme.detail

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MyMedalData(
    @Json(name = "has_challenges")
    val hasChallenge: Boolean? = null,
    @Json(name = "total_challenges")
    val totalChallenge: Int? = null,
    @Json(name = "display_badges")
    val medalsArray: List<MedalItemData>? = null
)

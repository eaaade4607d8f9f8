/*
 * Holds one challenge entry; every property is nullable and defaults to null, and the JSON key
 * "advance" maps to advancePercentage.
 */
package com.galralia.calories.data.model.home.challenges

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChallengeData(
    @Json(name = "id") val id: Int? =  null,
    @Json(name = "name") val name: String? =  null,
    @Json(name = "medal_icon") val medalIcon: String? =  null,
    @Json(name = "advance") val advancePercentage: Int? =  null

)

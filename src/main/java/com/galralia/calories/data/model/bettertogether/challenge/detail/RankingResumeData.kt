/*
 * Holds a ranking position and participant total from JSON, both nullable and null by default.
 */
package com.galralia.calories.data.model.bettertogether.challenge.detail

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RankingResumeData(
    @Json(name = "position") val position: Int? = null,
    @Json(name = "total_participants") val totalParticipants: Int? = null,
)

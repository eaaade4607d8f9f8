package com.galralia.calories.data.model.bettertogether.initialranking

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The leaderboard a ranking opens on (its id, name and object type). Every field defaults to null.
 */
@JsonClass(generateAdapter = true)
data class ComboLeaderboardData(
    @Json(name = "id")
    val id: Int? = null,
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "object_type")
    val objectType: String? = null
)

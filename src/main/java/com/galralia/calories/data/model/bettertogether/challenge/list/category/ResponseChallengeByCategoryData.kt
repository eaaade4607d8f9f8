/*
 * Describes one page of challenges from a category listing as Moshi maps it from JSON keys. Every
 * property is nullable and defaults to null, so any absent key leaves its field null.
 */
package com.galralia.calories.data.model.bettertogether.challenge.list.category

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseChallengeByCategoryData(
    @Json(name = "challenges")
    val challengeList: List<ChallengeByCategoryData>? = null,

    @Json(name = "total_challenges")
    val totalChallenges: Int? = null,

    @Json(name = "total_pages")
    val totalPages: Int? = null,

    @Json(name = "has_previous_page")
    val hasPreviousPage: Boolean? = null,

    @Json(name = "has_next_page")
    val hasNextPage: Boolean? = null,

    @Json(name = "category_id")
    val categoryId: Int? = null,

    @Json(name = "state")
    val state: String? = null,
)

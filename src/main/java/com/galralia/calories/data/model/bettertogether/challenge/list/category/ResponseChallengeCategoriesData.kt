/*
 * Holds the challenge category list and a state string from a JSON response; both fields are
 * nullable and default to null.
 */
package com.galralia.calories.data.model.bettertogether.challenge.list.category

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseChallengeCategoriesData(
    @Json(name = "categories")
    val categories: List<ChallengeCategoryData>? = null,
    @Json(name = "state")
    val state: String? = null
)

/*
 * Holds one challenge category read from the JSON keys id, title, count and limit, each optional
 * and null when absent.
 */
package com.galralia.calories.data.model.bettertogether.challenge.list.category

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChallengeCategoryData(
  @Json(name = "id") val id: Int? = null,
  @Json(name = "title") val title: String? = null,
  @Json(name = "count") val count: Int? = null,
  @Json(name = "limit") val limit: Int? = null,
)

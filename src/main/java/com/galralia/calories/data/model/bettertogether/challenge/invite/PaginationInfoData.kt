/*
 * Holds paging details from JSON: total pages, whether previous and next pages exist, and the
 * total athlete count; every property is nullable and defaults to null.
 */
package com.galralia.calories.data.model.bettertogether.challenge.invite

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JvmSuppressWildcards
@JsonClass(generateAdapter = true)
data class PaginationInfoData(
    @Json(name = "total_pages")
    val totalPages: Int? = null,
    @Json(name = "has_previous_page")
    val hasPreviousPage: Boolean? = null,
    @Json(name = "has_next_page")
    val hasNextPage: Boolean? = null,
    @Json(name = "total_athletes")
    val totalAthletes: Int? = null
)

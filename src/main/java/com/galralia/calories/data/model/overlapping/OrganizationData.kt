package com.galralia.calories.data.model.overlapping

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The organization of a pending agreement. Every field defaults to null.
 */
@JsonClass(generateAdapter = true)
data class OrganizationData(
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "holding_code")
    val holdingCode: String? = null
)

package com.galralia.calories.data.model.betterbenefit

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A benefits category of the benefits list (its id, name and code). Every field defaults to null.
 */
@JsonClass(generateAdapter = true)
data class CategoryData(
    @Json(name = "id")
    val id: Int? = null,
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "code")
    val code: String? = null
)

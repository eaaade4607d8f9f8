/*
 * Holds one badge entry: a name, an icon and a quantity, all nullable and null when missing from
 * the JSON.
 */
package com.galralia.calories.data.model.betterme.medals

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BadgesData(
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "icon")
    val icon: String? = null,
    @Json(name = "quantity")
    val quantity: Int? = null,
)

/*
 * Holds a company's id and name, both nullable and defaulting to null.
 */
package com.galralia.calories.data.model.platform

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Company(
    val id: String? = null,
    val name: String? = null
)

/*
 * Membership record whose company and id may each be absent or null.
 */
package com.galralia.calories.data.model.platform

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Membership(
    val company: Company? = null,
    val id: String? = null,
)

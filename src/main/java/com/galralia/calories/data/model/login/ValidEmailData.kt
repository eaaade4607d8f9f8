/*
 * Holds the "is_valid" flag in property session, defaulting to null.
 */
package com.galralia.calories.data.model.login

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)

data class ValidEmailData(
    @Json(name = "is_valid") val session: Boolean? = null
)

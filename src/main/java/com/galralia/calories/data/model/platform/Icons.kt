/*
 * Holds one optional icon string stored under the JSON name default.
 */
package com.galralia.calories.data.model.platform

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Icons(
    val default: String? = null
)

/*
 * Holds one optional string under the JSON key default, null when absent.
 */
package com.galralia.calories.data.model.platform

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BackgroundImgs(
    val default: String? = null
)

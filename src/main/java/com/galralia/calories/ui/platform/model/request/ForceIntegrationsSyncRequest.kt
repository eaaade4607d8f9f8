/*
 * Pairs two string bounds, startAt and endAt, serialized under the same JSON keys.
 */
package com.galralia.calories.ui.platform.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ForceIntegrationsSyncRequest(
    @Json(name = "startAt") val startAt: String,
    @Json(name = "endAt") val endAt: String
)

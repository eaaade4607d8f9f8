/*
 * Holds activity type strings under JSON key activityTypes, empty by default when absent.
 */
package com.galralia.calories.ui.platform.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GoogleFitIntegrationRequest(
    @Json(name = "activityTypes") val activityTypes: List<String> = emptyList()
)

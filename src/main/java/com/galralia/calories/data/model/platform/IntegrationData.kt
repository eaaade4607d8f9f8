/*
 * Holds one integration record read from JSON. Every field is nullable and defaults to null, so
 * any key may be missing, and the annotation points Moshi to IntegrationDataJsonAdapter.
 */
package com.galralia.calories.data.model.platform

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IntegrationData(
    @Json(name = "active") val active: Boolean? = null,
    @Json(name = "activityType") val activityType: String? = null,
    @Json(name = "connectionType") val connectionType: String? = null,
    @Json(name = "dataSourceId") val dataSourceId: String? = null,
    @Json(name = "deactivatedAt") val deactivatedAt: String? = null,
    @Json(name = "id") val id: String? = null,
    @Json(name = "lastSyncAt") val lastSyncAt: String? = null,
)

/*
 * Holds a JSON object with three optional strings and one optional flag, each defaulting to null.
 */
package com.galralia.calories.data.model.onboarding

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter = true makes Moshi use OrganizationDataJsonAdapter for this class.
 */
@JsonClass(generateAdapter = true)
data class OrganizationData(
    @Json(name = "name") val name: String? = null,
    @Json(name = "icon") val icon: String? = null,
    @Json(name = "holding_code") val holdingCode: String? = null,
    @Json(name = "is_cobranding") val isCoBranding: Boolean? = null,
)

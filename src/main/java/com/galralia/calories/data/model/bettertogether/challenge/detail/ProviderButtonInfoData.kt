/*
 * Holds a provider button's type, code and link as read from JSON, each nullable and null by
 * default.
 */
package com.galralia.calories.data.model.bettertogether.challenge.detail

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProviderButtonInfoData(
    @Json(name = "provider_type") val providerType: String? = null,
    @Json(name = "code") val code: String? = null,
    @Json(name = "link") val link: String? = null,
)

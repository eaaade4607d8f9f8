/*
 * Holds four optional string values mapped to snake_case JSON keys; each one defaults to null when
 * its key is absent.
 */
package com.galralia.calories.data.model.betterbenefit

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BenefitAdditionalData (
    @Json(name = "base_value") val baseValue: String? = null,
    @Json(name = "earned_value") val earnedValue: String? = null,
    @Json(name = "total_value") val totalValue: String? = null,
    @Json(name = "currency_message") val currencyMessage: String? = null
)

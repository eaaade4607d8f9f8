/*
 * Holds five nullable fields, each defaulting to null, which the Json annotations map to
 * snake_case keys; generateAdapter makes Moshi use a generated adapter for this class.
 */
package com.galralia.calories.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseReferredData(
    @Json(name = "amount_bettercoins") val amountBettercoins: Int? = null,
    @Json(name = "amount_coverage") val amountCoverage: String? = null,
    @Json(name = "amount_referred") val amountReferred: Int? = null,
    @Json(name = "has_insurance") val hasInsurance: Boolean? = null,
    @Json(name = "url_link") val urlLink: String? = null
)

/*
 * Holds three nullable strings read from the currency, currency_symbol and value keys, each null
 * when its key is absent.
 */
package com.galralia.calories.data.model.betterme.detail

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TotalCoverageEarnedData(
    @Json(name = "currency")
    val currency: String? = null,
    @Json(name = "currency_symbol")
    val currencySymbol: String? = null,
    @Json(name = "value")
    val value: String? = null
)

/*
 * Holds the currency, its format, symbol and amount as strings read from a JSON object, each one
 * optional and null when missing.
 */
package com.galralia.calories.data.model.init

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CoverageData(
    @Json(name = "currency")
    val currency: String? = null,
    @Json(name = "currency_format")
    val currencyFormat: String? = null,
    @Json(name = "currency_symbol")
    val currencySymbol: String? = null,
    @Json(name = "value")
    val value: String? = null
)

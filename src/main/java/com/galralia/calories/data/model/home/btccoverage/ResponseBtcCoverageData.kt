/*
 * Wraps the coverage block found under the JSON key cards. It is null when that key is absent.
 */
package com.galralia.calories.data.model.home.btccoverage

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseBtcCoverageData (

   @Json(name = "cards") val btcCoverage: BtcCoverageData? = null
)

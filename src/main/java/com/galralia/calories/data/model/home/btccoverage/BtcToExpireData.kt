/*
 * Holds an expiring amount and its expiration date text, both optional and null by default.
 */
package com.galralia.calories.data.model.home.btccoverage

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BtcToExpireData (

  @Json(name = "value") val value : Double? = null,
  @Json(name = "expiration_date") val expirationDate : String? = null

)

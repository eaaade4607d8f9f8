/*
 * Holds two nullable strings and a nullable double under one-letter JSON keys, each defaulting to
 * null.
 */
package com.galralia.calories.data.model.profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WeightQtyData(
  @Json(name = "f")
  val f: String? = null,
  @Json(name = "m")
  val m: Double? = null,
  @Json(name = "u")
  val u: String? = null
)

/*
 * Five optional fields mapped from snake_case JSON keys; each defaults to null, so any subset of
 * keys, even an empty object, decodes.
 */
package com.galralia.calories.data.model.profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NationalityData(
  @Json(name = "code")
  val code: String? = null,
  @Json(name = "flag_code")
  val flagCode: String? = null,
  @Json(name = "id")
  val id: Int? = null,
  @Json(name = "name")
  val name: String? = null,
  @Json(name = "utc_time")
  val utcTime: String? = null
)

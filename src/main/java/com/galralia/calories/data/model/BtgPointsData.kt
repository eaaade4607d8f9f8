/*
 * Holds btg points, an id and a sum_coverage flag from JSON; each field stays null when absent.
 */
package com.galralia.calories.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BtgPointsData(
  @Json(name = "btg_points")
  val btgPoints: Double? = null,
  @Json(name = "id")
  val id: Int? = null,
  @Json(name = "sum_coverage")
  val sumCoverage: Boolean? = null
)

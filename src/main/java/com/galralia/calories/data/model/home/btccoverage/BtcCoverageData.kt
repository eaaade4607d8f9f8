/*
 * Holds one coverage block read from JSON. Every field is optional and defaults to null, so a
 * missing key and an explicit JSON null both leave the field null.
 */
package com.galralia.calories.data.model.home.btccoverage

import com.galralia.calories.data.model.init.CoverageData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BtcCoverageData (

  @Json(name = "total_bettercoins_available") val totalBettercoinsAvailable : Int? = null,
  @Json(name = "total_coverage") val coverageBlueCardData : CoverageData? = null,
  @Json(name = "can_donate") val canDonate : Boolean? = null,
  @Json(name = "min_btc_to_donate") val minBtcToDonate : Int? = null,
  @Json(name = "btg_points_to_expire") val btgPointsToExpire : BtcToExpireData? = null

)

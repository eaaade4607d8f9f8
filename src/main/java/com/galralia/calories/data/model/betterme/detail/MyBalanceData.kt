/*
 * Holds balance details parsed from JSON by a generated Moshi adapter; every property, including
 * the nested BtcToExpireData under btg_points_to_expire, is nullable and defaults to null when its
 * key is absent.
 */
package com.galralia.calories.data.model.betterme.detail

import com.galralia.calories.data.model.home.btccoverage.BtcToExpireData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MyBalanceData(
    @Json(name = "available_btg_points")
    val availableBtgPoints: Double? = null,
    @Json(name = "has_btg_points_to_donation")
    val hasBtgPointsToDonation: Boolean? = null,
    @Json(name = "sum_exchange_donations")
    val sumExchangeDonations: Int? = null,
    @Json(name = "can_donate")
    val canDonate: Boolean? = null,
    @Json(name = "btg_points_to_expire")
    val btgPointsToExpire: BtcToExpireData? = null
)

package com.galralia.calories.data.model.bettertogether.challenge.detail

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * BannerDetailData
 *
 * BetterTogether detail page banner data.
 *
 **/
@JsonClass(generateAdapter = true)
data class BannerDetailData(
    @Json(name = "won_medal_name")
    val wonMedalName: String? = null,
    @Json(name = "won_medal_icon")
    val wonMedalIcon: String? = null,
    @Json(name = "current_medal_name")
    val currentMedalName: String? = null,
    @Json(name = "remaining_amount")
    val remainingAmount: Int? = null,
    @Json(name = "remaining_amount_float")
    val remainingAmountFloat: Double? = null,
)

package com.galralia.calories.data.model.bettertogether.challenge.detail

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * CampaignBannerData
 *
 * BetterTogether detail page banner data.
 *
 **/
@JsonClass(generateAdapter = true)
data class CampaignBannerData(
    @Json(name = "campaign_name")
    val campaignName: String? = null,
    @Json(name = "foundation_name")
    val foundationName: String? = null,
    @Json(name = "foundation_icon")
    val foundationIcon: String? = null,
)

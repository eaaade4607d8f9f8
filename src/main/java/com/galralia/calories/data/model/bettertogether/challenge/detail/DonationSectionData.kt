/*
 * Holds a donation section read from JSON with Moshi: a disabled flag, available points, a product
 * id and a banner, each nullable and null by default.
 */
package com.galralia.calories.data.model.bettertogether.challenge.detail

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DonationSectionData(
    @Json(name = "disabled") val isDisabled: Boolean? = null,
    @Json(name = "available_btg_points") val availableBtgPoints: Double? = null,
    @Json(name = "product_id") val productId: Int? = null,
    @Json(name = "campaign_banner") val campaignBanner: CampaignBannerData? = null,
)

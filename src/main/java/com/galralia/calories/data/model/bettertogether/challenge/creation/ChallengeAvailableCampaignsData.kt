/*
 * Holds one campaign entry read from JSON with Moshi.
 */
package com.galralia.calories.data.model.bettertogether.challenge.creation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property defaults to null, so a missing key and an explicit JSON null both leave the
 * property null.
 */
@JsonClass(generateAdapter = true)
    data class ChallengeAvailableCampaignsData(
        @Json(name = "id")
        val id: Long? = null,
        @Json(name = "campaign_id")
        val campaignId: Long? = null,
        @Json(name = "campaign_name")
        val campaignName: String? = null,
        @Json(name = "foundation_name")
        val foundationName: String? = null
    )

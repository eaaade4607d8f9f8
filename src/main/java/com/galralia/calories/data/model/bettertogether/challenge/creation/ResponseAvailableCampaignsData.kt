/*
 * Maps a JSON object's available_campaigns list and campaign_id number onto nullable fields, each
 * left null when its key is missing.
 */
package com.galralia.calories.data.model.bettertogether.challenge.creation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseAvailableCampaignsData(
    @Json(name = "available_campaigns")
    val availableCampaignsList: List<ChallengeAvailableCampaignsData>? = null,
    @Json(name = "campaign_id")
    val campaignId: Long? = null
)

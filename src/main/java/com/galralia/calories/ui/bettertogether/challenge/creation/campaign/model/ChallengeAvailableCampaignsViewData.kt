/*
 * One campaign row for display, whose selected flag starts false and may be null.
 */
package com.galralia.calories.ui.bettertogether.challenge.creation.campaign.model

data class ChallengeAvailableCampaignsViewData(
    val id: Long,
    val campaignId: Long,
    val campaignName: String,
    var foundationName: String,
    var selected: Boolean? = false,
)

/*
 * Immutable campaign row; marking one selected means building a new item.
 */
package com.galralia.calories.ui.bettertogether.challenge.creation.campaign.adapter

class CampaignItem(
    val campaignId: Long,
    val campaignName: String,
    val foundationName: String,
    val isSelected: Boolean = false
)

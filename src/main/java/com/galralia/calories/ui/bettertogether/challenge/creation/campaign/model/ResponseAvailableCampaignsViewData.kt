/*
 * Non-null view model of the available-campaigns response, overriding BaseViewData's error fields
 * and adding the campaign list and a campaign id.
 */
package com.galralia.calories.ui.bettertogether.challenge.creation.campaign.model

import com.galralia.calories.ui.model.BaseViewData

data class ResponseAvailableCampaignsViewData(
    override var error: Boolean,
    override var errorCode: Int,
    override var errorMsg: String,
    override var id: Int,
    override var showError: Boolean,
    val availableCampaignsList: List<ChallengeAvailableCampaignsViewData>,
    val campaignId: Long,
) : BaseViewData()

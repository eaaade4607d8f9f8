/*
 * Turns a nullable network response listing available campaigns into a non-null view model,
 * putting false, 0 or an empty string in place of each missing value. executeMapping copies the
 * base error fields and the response's campaign id, then passes the campaign list to
 * availableCampaignMapper, which converts each entry the same way.
 */
package com.galralia.calories.ui.bettertogether.challenge.creation.campaign.mapper

import com.galralia.calories.data.model.BaseResponseData
import com.galralia.calories.data.model.bettertogether.challenge.creation.ChallengeAvailableCampaignsData
import com.galralia.calories.data.model.bettertogether.challenge.creation.ResponseAvailableCampaignsData
import com.galralia.calories.ui.bettertogether.challenge.creation.campaign.model.ChallengeAvailableCampaignsViewData
import com.galralia.calories.ui.bettertogether.challenge.creation.campaign.model.ResponseAvailableCampaignsViewData
import com.galralia.calories.utils.Mapper
import javax.inject.Inject

class AvailableCampaignsMapper @Inject constructor() :
    Mapper<ResponseAvailableCampaignsViewData, BaseResponseData<ResponseAvailableCampaignsData>> {
    /**
     * When type.response is null, the list comes out empty and campaignId becomes 0.
     */
    override fun executeMapping(type: BaseResponseData<ResponseAvailableCampaignsData>): ResponseAvailableCampaignsViewData {
        return ResponseAvailableCampaignsViewData(
            type.error ?: false,
            type.errorCode ?: 0,
            type.errorMsg ?: "",
            type.id ?: 0,
            type.showError ?: false,
            availableCampaignMapper(type.response?.availableCampaignsList),
            type.response?.campaignId ?: 0,
        )
    }

    /**
     * A null list gives an empty list rather than null, and each null field inside an entry, such
     * as campaignName, becomes 0 or an empty string.
     */
    private fun availableCampaignMapper(data: List<ChallengeAvailableCampaignsData>?): List<ChallengeAvailableCampaignsViewData> {
        return data?.map {
            ChallengeAvailableCampaignsViewData(
                it.id ?: 0,
                it.campaignId ?: 0,
                it.campaignName ?: "",
                it.foundationName ?: "",
            )
        } ?: emptyList()
    }
}

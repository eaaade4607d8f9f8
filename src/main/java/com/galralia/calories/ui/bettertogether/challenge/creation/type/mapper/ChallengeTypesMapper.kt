/*
 * Turns a raw challenge types response into view data. It replaces each missing field with a
 * default and keeps only usable metrics in each of the three challenge lists.
 */
package com.galralia.calories.ui.bettertogether.challenge.creation.type.mapper

import com.galralia.calories.data.model.BaseResponseData
import com.galralia.calories.data.model.bettertogether.challenge.creation.ChallengeTypesMetricData
import com.galralia.calories.data.model.bettertogether.challenge.creation.ResponseChallengeTypesData
import com.galralia.calories.ui.bettertogether.challenge.creation.type.model.ChallengeTypesMetricViewData
import com.galralia.calories.ui.bettertogether.challenge.creation.type.model.ResponseChallengeTypesViewData
import com.galralia.calories.utils.Mapper

import javax.inject.Inject

class ChallengeTypesMapper @Inject constructor() :
    Mapper<ResponseChallengeTypesViewData, BaseResponseData<ResponseChallengeTypesData>> {

    /**
     * Nulls become false, 0 or an empty string, except canBeEdited, which defaults to true when
     * absent.
     */
    override fun executeMapping(type: BaseResponseData<ResponseChallengeTypesData>): ResponseChallengeTypesViewData {
        return ResponseChallengeTypesViewData(
            type.error ?: false,
            type.errorCode ?: 0,
            type.errorMsg ?: "",
            type.id ?: 0,
            type.showError ?: false,
            type.response?.selectedKey ?: "",
            type.response?.canBeEdited ?: true,
            challengeTypeMapper(type.response?.donationChallengesList),
            challengeTypeMapper(type.response?.physicalActivityChallengesList),
            challengeTypeMapper(type.response?.mentalWellnessChallengesList)
        )
    }

    private fun challengeTypeMapper(data: List<ChallengeTypesMetricData>?): List<ChallengeTypesMetricViewData> {
        // Keeps an entry only if isAvailable is exactly true and metric is non-empty. For example,
        // an entry with isAvailable null or with a null metric is dropped, and a null list maps to
        // an empty list.
        return (data?.filter {
            it.isAvailable == true && !it.metric.isNullOrEmpty()
        }?.map {
            ChallengeTypesMetricViewData(
                it.metric ?: "",
                it.title ?: "",
                it.hasExclusiveCampaign ?: false
            )
        }) ?: emptyList()
    }
}

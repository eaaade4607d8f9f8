/*
 * Turns a challenge-images response wrapper, whose fields may be null, into view data with no
 * nulls.
 */
package com.galralia.calories.ui.bettertogether.challenge.creation.customize.mapper

import com.galralia.calories.data.model.BaseResponseData
import com.galralia.calories.data.model.bettertogether.challenge.creation.ResponseChallengeImagesData
import com.galralia.calories.ui.bettertogether.challenge.creation.customize.model.ResponseChallengeImagesViewData
import com.galralia.calories.utils.Mapper
import javax.inject.Inject

class ChallengeImagesMapper @Inject constructor() :
    Mapper<ResponseChallengeImagesViewData, BaseResponseData<ResponseChallengeImagesData>> {

    /**
     * Each missing status field becomes false, 0 or an empty string. A null response gives both
     * length limits 0 and an empty image list, so an absent response and a server limit of 0
     * produce the same view data.
     */
    override fun executeMapping(type: BaseResponseData<ResponseChallengeImagesData>): ResponseChallengeImagesViewData {
        return ResponseChallengeImagesViewData(
            error = type.error ?: false,
            errorCode = type.errorCode ?: 0,
            errorMsg = type.errorMsg ?: "",
            id = type.id ?: 0,
            showError = type.showError ?: false,
            titleMaxLength = type.response?.titleMaxLength ?: 0,
            descriptionMaxLength = type.response?.descriptionMaxLength ?: 0,
            images = type.response?.images ?: emptyList()
        )
    }
}

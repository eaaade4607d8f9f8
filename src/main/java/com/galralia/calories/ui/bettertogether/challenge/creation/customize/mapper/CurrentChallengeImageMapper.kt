/*
 * Builds view data for the challenge's current image and description from a response wrapper,
 * filling absent values with defaults.
 */
package com.galralia.calories.ui.bettertogether.challenge.creation.customize.mapper

import com.galralia.calories.data.model.BaseResponseData
import com.galralia.calories.data.model.bettertogether.challenge.creation.ResponseCurrentChallengeImageData
import com.galralia.calories.ui.bettertogether.challenge.creation.customize.model.ResponseCurrentChallengeImageViewData
import com.galralia.calories.utils.Mapper
import javax.inject.Inject

class CurrentChallengeImageMapper @Inject constructor() :
    Mapper<ResponseCurrentChallengeImageViewData, BaseResponseData<ResponseCurrentChallengeImageData>> {

    /**
     * When response is null, currentImage and currentDescription both become empty strings, the
     * same as empty values sent back. Status fields fall back to false, 0 and an empty string.
     */
    override fun executeMapping(type: BaseResponseData<ResponseCurrentChallengeImageData>): ResponseCurrentChallengeImageViewData {
        return ResponseCurrentChallengeImageViewData(
            error = type.error ?: false,
            errorCode = type.errorCode ?: 0,
            errorMsg = type.errorMsg ?: "",
            id = type.id ?: 0,
            showError = type.showError ?: false,
            currentImage = type.response?.currentImage ?: "",
            currentDescription = type.response?.currentDescription ?: ""
        )
    }
}

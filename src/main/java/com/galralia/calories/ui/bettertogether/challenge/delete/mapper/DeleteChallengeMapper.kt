/*
 * Turns a delete-challenge network response wrapper into non-null view data in one pass,
 * substituting false, 0 or an empty string wherever a wrapper field is null.
 */
package com.galralia.calories.ui.bettertogether.challenge.delete.mapper

import com.galralia.calories.data.model.BaseResponseData
import com.galralia.calories.data.model.bettertogether.challenge.delete.ResponseDeleteChallengeData
import com.galralia.calories.ui.bettertogether.challenge.delete.model.ResponseDeleteChallengeViewData
import com.galralia.calories.utils.Mapper
import javax.inject.Inject

class DeleteChallengeMapper @Inject constructor() :
    Mapper<ResponseDeleteChallengeViewData, BaseResponseData<ResponseDeleteChallengeData>> {

    override fun executeMapping(type: BaseResponseData<ResponseDeleteChallengeData>): ResponseDeleteChallengeViewData {
        return ResponseDeleteChallengeViewData(
            error = type.error ?: false,
            errorCode = type.errorCode ?: 0,
            errorMsg = type.errorMsg ?: "",
            id = type.id ?: 0,
            showError = type.showError ?: false,
            success = type.response?.success ?: false
        )
    }
}

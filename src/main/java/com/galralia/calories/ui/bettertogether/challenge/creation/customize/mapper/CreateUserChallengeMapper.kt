/*
 * Converts a create-challenge response wrapper into view data that holds only the shared status
 * fields and the new challenge's id.
 */
package com.galralia.calories.ui.bettertogether.challenge.creation.customize.mapper

import com.galralia.calories.data.model.BaseResponseData
import com.galralia.calories.data.model.bettertogether.challenge.creation.ResponseCreateUserChallengeData
import com.galralia.calories.ui.bettertogether.challenge.creation.customize.model.ResponseCreateUserChallengeViewData
import com.galralia.calories.utils.Mapper
import javax.inject.Inject

class CreateUserChallengeMapper  @Inject constructor()  :
    Mapper<ResponseCreateUserChallengeViewData, BaseResponseData<ResponseCreateUserChallengeData>> {

    /**
     * Both a null response and a null challengeId give challengeId 0. Status fields fall back to
     * false, 0 or an empty string.
     */
    override fun executeMapping(type: BaseResponseData<ResponseCreateUserChallengeData>): ResponseCreateUserChallengeViewData {
      return  ResponseCreateUserChallengeViewData(
          error = type.error ?: false,
          errorCode = type.errorCode ?: 0,
          errorMsg = type.errorMsg ?: "",
          id = type.id ?: 0,
          showError = type.showError ?: false,
          challengeId = type.response?.challengeId ?: 0,
      )
    }
}

/*
 * Turns a base response that wraps a challenge invitation list into view data, replacing every
 * null with a fixed default so the screen gets no nullable fields. The error fields come from the
 * outer wrapper. The athlete list and pagination come from its nested response, which may itself
 * be null.
 */
package com.galralia.calories.ui.bettertogether.challenge.invite.mapper

import com.galralia.calories.data.model.BaseResponseData
import com.galralia.calories.data.model.bettertogether.challenge.invite.AthleteData
import com.galralia.calories.data.model.bettertogether.challenge.invite.PaginationInfoData
import com.galralia.calories.data.model.bettertogether.challenge.invite.ResponseChallengeInvitationListData
import com.galralia.calories.ui.bettertogether.challenge.invite.model.AthleteViewData
import com.galralia.calories.ui.bettertogether.challenge.invite.model.PaginationInfoViewData
import com.galralia.calories.ui.bettertogether.challenge.invite.model.ResponseChallengeInvitationListViewData
import com.galralia.calories.utils.Mapper
import javax.inject.Inject

class ChallengeInviteMapper @Inject constructor() :
  Mapper<ResponseChallengeInvitationListViewData,BaseResponseData<ResponseChallengeInvitationListData>> {

  override fun executeMapping(type: BaseResponseData<ResponseChallengeInvitationListData>): ResponseChallengeInvitationListViewData {
   return ResponseChallengeInvitationListViewData(
     error = type.error ?: false,
     errorCode = type.errorCode ?: 0,
     errorMsg = type.errorMsg ?: "",
     id = type.id ?: 0,
     showError = type.showError ?: false,
     athleteList = athleteListMapper(type.response?.athleteList),
     paginationInfo = paginationInfoMapper(type.response?.paginationInfo,type.response?.minAmountOfCharactersForSearching)
   )
  }

  /**
   * Each athlete is copied field by field, with 0, "", "" and false standing in for missing
   * values.
   */
  private fun athleteListMapper(athleteList: List<AthleteData>?): List<AthleteViewData> {
    return athleteList?.map {
      AthleteViewData(
        athleteId = it.athleteId ?: 0,
        username = it.username ?: "",
        avatar = it.avatar ?: "",
        isInvited = it.isInvited ?: false
      )
    } ?: emptyList()
  }

  /**
   * The minimum search length is read from the response itself, not from the pagination data, and
   * then placed into the pagination view data.
   */
  private fun paginationInfoMapper(paginationInfo: PaginationInfoData?,minAmountOfCharactersForSearching:Int?) : PaginationInfoViewData =
    PaginationInfoViewData(
      hasNextPage = paginationInfo?.hasNextPage ?: false,
      totalAthletes = paginationInfo?.totalAthletes ?: 0,
      minAmountForSearching = minAmountOfCharactersForSearching ?: 0
    )


}

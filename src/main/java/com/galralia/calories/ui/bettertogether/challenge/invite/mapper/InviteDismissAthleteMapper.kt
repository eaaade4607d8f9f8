/*
 * Converts the base response for inviting or dismissing an athlete in a challenge into view data,
 * defaulting every null field. The success flag and the athlete come from the nested response.
 */
package com.galralia.calories.ui.bettertogether.challenge.invite.mapper

import com.galralia.calories.data.model.BaseResponseData
import com.galralia.calories.data.model.bettertogether.challenge.invite.AthleteData
import com.galralia.calories.data.model.bettertogether.challenge.invite.ResponseInviteDismissAthleteChallengeData
import com.galralia.calories.ui.bettertogether.challenge.invite.model.AthleteViewData
import com.galralia.calories.ui.bettertogether.challenge.invite.model.ResponseInviteDismissAthleteChallengeViewData
import com.galralia.calories.utils.Mapper
import javax.inject.Inject

class InviteDismissAthleteMapper @Inject constructor() :
  Mapper<ResponseInviteDismissAthleteChallengeViewData,
      BaseResponseData<ResponseInviteDismissAthleteChallengeData>> {
  override fun executeMapping(type: BaseResponseData<ResponseInviteDismissAthleteChallengeData>):
      ResponseInviteDismissAthleteChallengeViewData = ResponseInviteDismissAthleteChallengeViewData(
    error = type.error ?: false,
    errorCode = type.errorCode ?: 0,
    errorMsg = type.errorMsg ?: "",
    id = type.id ?: 0,
    showError = type.showError ?: false,
    success = type.response?.success ?: false,
    athleteViewData = athleteMapper(type.response?.athlete)
  )

  /**
   * A null athlete still yields an object, with athleteId 0, empty username and avatar, and
   * isInvited false, so callers never receive null here.
   */
  private fun athleteMapper(athlete: AthleteData?): AthleteViewData =
    AthleteViewData(
      athleteId = athlete?.athleteId ?: 0,
      username = athlete?.username ?: "",
      avatar = athlete?.avatar ?: "",
      isInvited = athlete?.isInvited ?: false
    )

}

/*
 * Emits Loading without data, then sends the invite-or-dismiss request through the remote data
 * source, maps the reply and emits it as Success.
 */
package com.galralia.calories.repository.bettertogether

import com.galralia.calories.data.model.body.GenericBodyRequest
import com.galralia.calories.data.utils.Resource
import com.galralia.calories.ui.bettertogether.challenge.invite.model.ResponseInviteDismissAthleteChallengeViewData

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun BetterTogetherRepositoryImpl.inviteDismissAthleteToChallengeFlow(
    request: GenericBodyRequest
): Flow<Resource<ResponseInviteDismissAthleteChallengeViewData>> = flow {
    emit(Resource.Loading(null))
    // No error is caught, so a failed call or mapping ends the flow with that exception at the
    // collector.
    val data = remoteDataSource.inviteDismissAthleteToChallenge(request)
    val response = betterTogetherMapperFacade.inviteDismissAthleteToChallengeMapper(data)
    emit(Resource.Success(response))
}

/*
 * Wraps the create-user-challenge remote call in a cold flow that emits Loading first, then
 * Success holding the mapped response.
 */
package com.galralia.calories.repository.bettertogether

import com.galralia.calories.data.model.body.GenericBodyRequest
import com.galralia.calories.data.utils.Resource
import com.galralia.calories.ui.bettertogether.challenge.creation.customize.model.ResponseCreateUserChallengeViewData

import kotlinx.coroutines.flow.flow

fun BetterTogetherRepositoryImpl.emitManageUserChallenge(request:GenericBodyRequest
) = flow<Resource<ResponseCreateUserChallengeViewData>> {

    // Loading goes out before the network call starts; if the call or the mapper throws, no
    // Success follows and the exception reaches the collector.
    emit(Resource.Loading())

    // Emit success data
    emit(Resource.Success(
        betterTogetherMapperFacade.createUserChallengeExecuteMapper(
            remoteDataSource.createUserChallenge(request)
        )))

}

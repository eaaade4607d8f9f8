/*
 * Fetches a challenge detail from the given endpoint plus the organization challenge sum, caches
 * the combined view and streams it from the local source as Success, or emits one Error on
 * failure.
 */
package com.galralia.calories.repository.bettertogether

import com.galralia.calories.data.model.body.GenericBodyRequest
import com.galralia.calories.data.utils.Resource
import com.galralia.calories.ui.bettertogether.challenge.detail.model.MainChallengeDetailViewData

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun BetterTogetherRepositoryImpl.getSetLeaveChallengeDetailFlow(
    request: GenericBodyRequest,
    endpointConstant: String
): Flow<Resource<MainChallengeDetailViewData>> = flow {
    emit(Resource.Loading(null))

    // Marks when a value is downstream, so collector exceptions are rethrown rather than emitted
    // as Error.
    var emitting = false
    try {
        // The caller's request is mutated: its name selects the endpoint for each call and stays
        // set to the sum endpoint afterwards.
        request.name = endpointConstant
        val data = remoteDataSource.getSetLeaveChallengeDetail(request)
        request.name = "get_organization_challenge_sum"
        val dataOrganization = remoteDataSource.getOrganizationChallengeSum(request)
        val response = betterTogetherMapperFacade.challengeDetailExecuteMapper(data)
        val responseOrganizationChallengeSum = betterTogetherMapperFacade.getOrganizationChallengeSum(baseResponse = dataOrganization)
        val viewData = MainChallengeDetailViewData(response.id, response, responseOrganizationChallengeSum)
        localDataSource.deleteAndInsertChallengeDetail(viewData)
        localDataSource.getChallengeDetail().collect {
            emitting = true
            emit(Resource.Success(it))
            emitting = false
        }
    } catch (e: Throwable) {
        // Cancellation is rethrown so the flow stops instead of emitting an Error.
        if (emitting || e is CancellationException) throw e
        val message = errorHandler.getError(e)
        emit(Resource.Error(message))
    }
}

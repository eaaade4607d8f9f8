/*
 * Builds a cold flow for the available-campaigns request. Nothing runs until the flow is
 * collected. Each collection signals loading, calls the remote data source with the request, maps
 * the response through the mapper facade, and emits success.
 */
package com.galralia.calories.repository.bettertogether

import com.galralia.calories.data.model.body.GenericBodyRequest
import com.galralia.calories.data.utils.Resource
import com.galralia.calories.ui.bettertogether.challenge.creation.campaign.model.ResponseAvailableCampaignsViewData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

// ====================================================================================================
// *[EXECUTOR] :::::::::::::::::::::::::: PRIVATE ::::::::::::::::::::::::::: ^athleteAvailableCampaignsFetch
// ====================================================================================================
private fun BetterTogetherRepositoryImpl.athleteAvailableCampaignsFetch(
    request: GenericBodyRequest
): Flow<Resource<ResponseAvailableCampaignsViewData>> = flow {
    // Emitted before the suspending remote call, so collectors can show progress while it runs.
    emit(Resource.Loading())
    // This builder has no catch, so an exception here or in the mapper ends the flow before
    // Success and reaches the collector.
    val remoteData = remoteDataSource.getAthleteAvailableCampaigns(request)
    val mappedData = betterTogetherMapperFacade.athleteAvailableCampaignsExecuteMapper(remoteData)
    emit(Resource.Success(mappedData))
}

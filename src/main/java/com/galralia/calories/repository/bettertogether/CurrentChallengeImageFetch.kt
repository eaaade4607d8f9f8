/*
 * Loads the current challenge image for challenge customization: it emits Loading, awaits the
 * remote source, maps the response to view data and emits Success.
 */
package com.galralia.calories.repository.bettertogether

import com.galralia.calories.data.model.body.GenericBodyRequest
import com.galralia.calories.data.utils.Resource
import com.galralia.calories.ui.bettertogether.challenge.creation.customize.model.ResponseCurrentChallengeImageViewData
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun BetterTogetherRepositoryImpl.fetchCurrentChallengeImage(
    collector: FlowCollector<Resource<ResponseCurrentChallengeImageViewData>>,
    request: GenericBodyRequest,
) {
    collector.emit(Resource.Loading())
    // Emissions follow the order of the suspend steps, so an exception from this call or the
    // mapper leaves Loading as the last value emitted.
    val result = remoteDataSource.getCurrentChallengeImage(body = request)
    val mapperResponse = betterTogetherMapperFacade.currentChallengeImageExecuteMapper(result)
    collector.emit(Resource.Success(data = mapperResponse))
}

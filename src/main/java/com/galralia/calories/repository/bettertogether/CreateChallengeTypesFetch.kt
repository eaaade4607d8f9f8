/*
 * Loads the challenge types offered during challenge creation by emitting Loading, calling the
 * remote source, mapping its response into view data and emitting Success.
 */
package com.galralia.calories.repository.bettertogether

import com.galralia.calories.data.model.body.GenericBodyRequest
import com.galralia.calories.data.utils.Resource
import com.galralia.calories.ui.bettertogether.challenge.creation.type.model.ResponseChallengeTypesViewData
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun BetterTogetherRepositoryImpl.fetchCreateChallengeTypes(
    collector: FlowCollector<Resource<ResponseChallengeTypesViewData>>,
    request: GenericBodyRequest,
) {
    collector.emit(Resource.Loading())
    // If this call or the mapper throws, nothing more is emitted here, and the failure goes up to
    // the caller after Loading.
    val result = remoteDataSource.getCreateChallengeTypes(body = request)
    val mapperResponse = betterTogetherMapperFacade.createChallengeTypesExecuteMapper(result)
    collector.emit(Resource.Success(data = mapperResponse))
}

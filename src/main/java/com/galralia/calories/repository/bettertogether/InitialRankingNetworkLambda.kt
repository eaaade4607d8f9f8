/*
 * Suspending block that loads initial ranking data for one fixed request and reports progress to a
 * collector. It emits Loading, fetches the remote response, maps it to InitialRankingViewData
 * through the repository's mapper facade, and then emits Success.
 */
package com.galralia.calories.repository.bettertogether

import com.galralia.calories.data.model.body.GenericBodyRequest
import com.galralia.calories.data.utils.Resource
import com.galralia.calories.ui.bettertogether.main.model.initialranking.InitialRankingViewData

import kotlinx.coroutines.flow.FlowCollector

class InitialRankingNetworkLambda(
    private val repository: BetterTogetherRepositoryImpl,
    private val request: GenericBodyRequest
) : suspend (FlowCollector<Resource<InitialRankingViewData>>) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<Resource<InitialRankingViewData>>
    ) {
        // Loading goes out before the network call, so collectors see it even when the call or the
        // mapping throws and no Success follows.
        collector.emit(Resource.Loading())
        val remoteDataSource = repository.remoteDataSource
        val response = remoteDataSource.getInitialRankingData(request)
        val mapperFacade = repository.betterTogetherMapperFacade
        val initalRankingViewData = mapperFacade.initialRankingExecuteMapper(response)
        collector.emit(Resource.Success(initalRankingViewData))
    }
}

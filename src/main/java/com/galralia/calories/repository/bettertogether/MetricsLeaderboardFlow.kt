/*
 * Serves metric periods cache-first: the cached value as Loading, a network refresh that rewrites
 * the cache, then the stored periods streamed as Success, or as Error with the cached value when
 * the refresh fails.
 */
package com.galralia.calories.repository.bettertogether

import com.galralia.calories.data.model.body.GenericBodyRequest
import com.galralia.calories.data.utils.Resource
import com.galralia.calories.ui.bettertogether.filter.model.ResponseMetricPeriodViewData

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

internal fun BetterTogetherRepositoryImpl.getMetricsLeaderboardFlow(
    request: GenericBodyRequest
): Flow<Resource<ResponseMetricPeriodViewData>> = flow {
    // first() takes a single cache snapshot for the Loading state.
    val old = localDataSource.getMetricPeriod().first()
    emit(Resource.Loading(old))

    // Refresh the cache from the network; the cached data is emitted afterwards either way
    val result: Flow<Resource<ResponseMetricPeriodViewData>> = try {
        val data = remoteDataSource.getMetricPeriodData(request)
        val executeResponse = betterTogetherMapperFacade.metricPeriodExecuteMapper(data)
        localDataSource.deleteAndInsertMetricPeriods(executeResponse)
        localDataSource.getMetricPeriod().map { Resource.Success(it) }
    } catch (e: Throwable) {
        localDataSource.getMetricPeriod().map { Resource.Error(errorHandler.getError(e), it) }
    }
    // emitAll forwards every value the local flow emits, so the returned flow stays open for as
    // long as that flow does.
    emitAll(result)
}

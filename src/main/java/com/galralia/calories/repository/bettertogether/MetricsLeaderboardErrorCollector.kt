/*
 * Collector adapter that pairs each upstream value with one stored throwable. For every value it
 * logs the throwable, asks the repository's error handler to parse it again, and forwards
 * Resource.Error carrying both the parsed error and the value.
 */
package com.galralia.calories.repository.bettertogether

import android.util.Log

import com.galralia.calories.data.utils.Resource

import kotlinx.coroutines.flow.FlowCollector

class MetricsLeaderboardErrorCollector<T>(
    private val collector: FlowCollector<Resource.Error<T>>,
    private val throwable: Throwable,
    private val repository: BetterTogetherRepositoryImpl
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        Log.w("NetworkBoundResource", "networkBoundResource: Resource.Error", throwable)
        val errorHandler = repository.errorHandler
        val errorResponse = errorHandler.getError(throwable)
        collector.emit(Resource.Error(errorResponse, value))
    }
}

/*
 * Collector adapter that wraps each received value in Resource.Success and passes it downstream,
 * with one emission for each value.
 */
package com.galralia.calories.repository.bettertogether

import com.galralia.calories.data.utils.Resource

import kotlinx.coroutines.flow.FlowCollector

class MetricsLeaderboardRetrySuccessCollector<T>(
    private val collector: FlowCollector<Resource.Success<T>>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit(Resource.Success(value))
    }

}

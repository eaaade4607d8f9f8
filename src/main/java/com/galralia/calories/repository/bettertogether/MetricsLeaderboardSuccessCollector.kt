/*
 * Collector adapter that wraps each received value in Resource.Success before handing it to the
 * downstream collector.
 */
package com.galralia.calories.repository.bettertogether

import com.galralia.calories.data.utils.Resource

import kotlinx.coroutines.flow.FlowCollector

class MetricsLeaderboardSuccessCollector<T>(
    private val collector: FlowCollector<Resource.Success<T>>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit(Resource.Success(value))
    }

}

/*
 * Forwards each received value unchanged to the downstream collector, wrapped as Resource.Success;
 * nothing is filtered or dropped.
 */
package com.galralia.calories.repository.home

import com.galralia.calories.data.utils.Resource

import kotlinx.coroutines.flow.FlowCollector

class DailyActivityFallbackSuccessCollector<T>(
    private val collector: FlowCollector<Resource.Success<T>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit(Resource.Success(value))
    }
}

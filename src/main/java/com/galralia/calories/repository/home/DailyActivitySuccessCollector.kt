/*
 * Wraps every value it receives in Resource.Success and passes it straight to the downstream
 * collector.
 */
package com.galralia.calories.repository.home

import com.galralia.calories.data.utils.Resource

import kotlinx.coroutines.flow.FlowCollector

class DailyActivitySuccessCollector<T>(
    private val collector: FlowCollector<Resource.Success<T>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit(Resource.Success(value))
    }
}

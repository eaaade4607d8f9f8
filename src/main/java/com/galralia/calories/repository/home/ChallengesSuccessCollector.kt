/*
 * Wraps every received value in Resource.Success before forwarding it to the downstream collector,
 * with no other change.
 */
package com.galralia.calories.repository.home

import com.galralia.calories.data.utils.Resource

import kotlinx.coroutines.flow.FlowCollector

class ChallengesSuccessCollector<T>(
    private val collector: FlowCollector<Resource.Success<T>>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) = collector.emit(Resource.Success(value))
}

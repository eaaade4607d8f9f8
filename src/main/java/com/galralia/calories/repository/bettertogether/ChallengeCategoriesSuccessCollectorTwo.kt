/*
 * Behaves like ChallengeCategoriesSuccessCollector: it wraps each received value in
 * Resource.Success and forwards it to the collector it was built with.
 */
package com.galralia.calories.repository.bettertogether

import com.galralia.calories.data.utils.Resource
import kotlinx.coroutines.flow.FlowCollector

internal class ChallengeCategoriesSuccessCollectorTwo<T>(
    private val flowSuccess: FlowCollector<Resource.Success<T>>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        flowSuccess.emit(Resource.Success(value))
    }
}

/*
 * Adapts a collector of success results into a plain-value collector by wrapping every received
 * value in Resource.Success.
 */
package com.galralia.calories.repository.bettertogether

import com.galralia.calories.data.utils.Resource
import kotlinx.coroutines.flow.FlowCollector

internal class ChallengeCategoriesSuccessCollector<T>(
    private val flowSuccess: FlowCollector<Resource.Success<T>>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        flowSuccess.emit(Resource.Success(value))
    }
}

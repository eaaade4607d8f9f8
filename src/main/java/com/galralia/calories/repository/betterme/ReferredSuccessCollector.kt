/*
 * Wraps each received value in Resource.Success and passes it on to the downstream collector.
 */
package com.galralia.calories.repository.betterme

import com.galralia.calories.data.utils.Resource
import kotlinx.coroutines.flow.FlowCollector

class ReferredSuccessCollector<T >(private val collector: FlowCollector<Resource.Success<T>>) : FlowCollector<T> {

    override suspend fun emit(value: T ) {
        collector.emit(Resource.Success(value))
    }

}

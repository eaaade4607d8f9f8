/*
 * Turns every value from an upstream flow into a Resource.Error for the downstream collector,
 * pairing the value with an error mapped from the stored throwable.
 */
package com.galralia.calories.repository.betterme

import android.util.Log
import com.galralia.calories.data.utils.Resource
import kotlinx.coroutines.flow.FlowCollector

class MyProgressErrorCollector<T >(
        private val collector: FlowCollector<Resource.Error<T>>,
        private val throwable: Throwable,
        private val repository: BetterMeRepositoryImpl
    ) : FlowCollector<T > {

    override suspend fun emit(value: T ) {
        Log.w("NetworkBoundResource","networkBoundResource: Resource.Error",throwable)
        // The throwable is logged and mapped again for each emitted value, not once per collector.
        val error = repository.errorHandler.getError(throwable)
        collector.emit(Resource.Error(error, value))
    }
}

/*
 * Turns a plain value collector into one that emits each value as Resource.Error, logging the
 * stored failure and mapping it through the repository's error handler on every value.
 */
package com.galralia.calories.repository.betterme

import android.util.Log
import com.galralia.calories.data.utils.Resource
import kotlinx.coroutines.flow.FlowCollector

class MyMedalsErrorCollector<T>(
    private val collector: FlowCollector<Resource.Error<T>>,
    private val throwable: Throwable,
    private val repository: BetterMeRepositoryImpl,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        Log.w("NetworkBoundResource", "networkBoundResource: Resource.Error", throwable)
        val error = repository.errorHandler.getError(throwable)
        collector.emit(Resource.Error(error, value))
    }
}

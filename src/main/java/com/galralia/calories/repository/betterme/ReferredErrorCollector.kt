/*
 * Wraps each received value in Resource.Error with the error handler's message for the one stored
 * throwable, then passes it to the wrapped collector.
 */
package com.galralia.calories.repository.betterme

import android.util.Log
import com.galralia.calories.data.utils.Resource
import kotlinx.coroutines.flow.FlowCollector

class ReferredErrorCollector<T>(
    private val collector: FlowCollector<Resource.Error<T>>,
    private val throwable: Throwable,
    private val repository: BetterMeRepositoryImpl,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // This logs once per value, so a source that yields several values logs the same throwable
        // each time.
        Log.w("NetworkBoundResource", "networkBoundResource: Resource.Error", throwable)
        val message = repository.errorHandler.getError(throwable)
        collector.emit(
            Resource.Error(
                message, value
            )
        )
    }
}

/*
 * Turns each item from a stream into an error result that carries one fixed throwable.
 */
package com.galralia.calories.repository.bettertogether

import android.util.Log
import com.galralia.calories.data.utils.Resource
import kotlinx.coroutines.flow.FlowCollector

internal class ChallengeCategoriesErrorCollector<T>(
    private val flowError: FlowCollector<Resource.Error<T>>,
    private val throwable: Throwable,
    private val repository: BetterTogetherRepositoryImpl,
) : FlowCollector<T?> {
    /**
     * Runs once per item. It logs the throwable, gets error info from the repository's handler,
     * and emits that info with the possibly null value.
     */
    override suspend fun emit(value: T?) {
        Log.w("NetworkBoundResource", "networkBoundResource: Resource.Error", throwable)
        val errorInfo = repository.errorHandler.getError(throwable)
        flowError.emit(Resource.Error(errorInfo,value))
    }
}

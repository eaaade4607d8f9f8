/*
 * Wraps each value it receives as Resource.Error, paired with the error mapped from one fixed
 * throwable, and forwards it downstream.
 */
package com.galralia.calories.repository.home

import android.util.Log

import com.galralia.calories.data.utils.Resource

import kotlinx.coroutines.flow.FlowCollector

class ChallengesErrorCollector<T>(
    private val collector: FlowCollector<com.galralia.calories.data.utils.Resource.Error<T>>,
    private val throwable: Throwable,
    private val repository: com.galralia.calories.repository.home.HomeRepositoryImpl,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The same throwable is logged again on every emitted value.
        Log.w("NetworkBoundResource", "networkBoundResource: Resource.Error", throwable)
        collector.emit(Resource.Error(repository.errorHandler.getError(throwable) , value))
    }
}

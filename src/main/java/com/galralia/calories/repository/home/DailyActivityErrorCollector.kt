/*
 * Adapts a flow of plain values into Resource.Error emissions, pairing each value with an error
 * derived from one fixed throwable.
 */
package com.galralia.calories.repository.home

import android.util.Log

import com.galralia.calories.data.utils.Resource

import kotlinx.coroutines.flow.FlowCollector

class DailyActivityErrorCollector<T>(
    private val collector: FlowCollector<Resource.Error<T>>,
    private val throwable: Throwable,
    private val homeRepositoryImpl: HomeRepositoryImpl
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        Log.w("NetworkBoundResource", "networkBoundResource: Resource.Error", throwable)
        // Mapped again on every emitted value.
        val error = homeRepositoryImpl.errorHandler.getError(throwable)
        collector.emit(Resource.Error(error, value))
    }
}

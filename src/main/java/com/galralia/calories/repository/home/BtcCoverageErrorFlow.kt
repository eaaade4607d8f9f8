/*
 * Turns each value from the upstream flow into an error resource that pairs the repository's
 * mapped error for the held throwable with that value, logging a warning each time.
 */
package com.galralia.calories.repository.home

import android.util.Log

import com.galralia.calories.data.utils.Resource
import com.galralia.calories.ui.home.model.btccoverage.ResponseBtcCoverageViewData

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

class BtcCoverageErrorFlow(
    private val upstream: Flow<ResponseBtcCoverageViewData?>,
    private val throwable: Throwable,
    private val homeRepositoryImpl: HomeRepositoryImpl
) :
    Flow<Resource.Error<ResponseBtcCoverageViewData?>> {
    override suspend fun collect(collector: FlowCollector<Resource.Error<ResponseBtcCoverageViewData?>>) {
        // Emits once per upstream value, so an empty upstream emits nothing and the error is never
        // reported, while several values repeat both the log and the error.
        upstream.collect { value ->
            Log.w("NetworkBoundResource", "networkBoundResource: Resource.Error", throwable)
            collector.emit(
                Resource.Error(
                    homeRepositoryImpl.errorHandler.getError(throwable),
                    value
                )
            )
        }
    }
}

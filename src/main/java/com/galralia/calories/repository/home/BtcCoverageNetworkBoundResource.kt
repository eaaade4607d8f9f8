/*
 * Builds a cache-then-network flow for BTC coverage. It emits the stored value as Loading and
 * refreshes the local store from the remote source. It then streams the local store as Success, or
 * as Error with the stored rows if the refresh throws.
 */
package com.galralia.calories.repository.home

import android.util.Log

import com.galralia.calories.data.model.body.GenericBodyRequest
import com.galralia.calories.data.utils.Resource
import com.galralia.calories.ui.home.model.btccoverage.ResponseBtcCoverageViewData

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

internal fun HomeRepositoryImpl.btcCoverageNetworkBoundResource(request: GenericBodyRequest) =
    flow<Resource<ResponseBtcCoverageViewData>> {
        // Because first() takes a single snapshot, Loading carries the stored value from before
        // the refresh.
        val data = localDataSource.getBtcCoverage().first()//loads data from local storage
        emit(Resource.Loading(data))
        // only the refresh is guarded; collecting the chosen flow happens outside the try
        val resultFlow: Flow<Resource<ResponseBtcCoverageViewData>> = try {
            remoteDataSource.getBtcCoverage(request).let {
                localDataSource.deleteAndInsertBtcCoverage(homeMapperFacade.btcCoverageExecuteMapper(it))
            }
            localDataSource.getBtcCoverage().map { Resource.Success(it) }
        } catch (throwable: Throwable) {
            localDataSource.getBtcCoverage().map {
                // The log call sits inside map, so the warning repeats for every value the local
                // flow emits, not once per failure.
                Log.w("NetworkBoundResource", "networkBoundResource: Resource.Error", throwable)
                Resource.Error(errorHandler.getError(throwable), it)
            }
        }
        emitAll(resultFlow)
    }

/*
 * Wraps each value from the upstream flow in a success resource as it is collected, passing every
 * value through in order with none dropped.
 */
package com.galralia.calories.repository.home

import com.galralia.calories.data.utils.Resource
import com.galralia.calories.ui.home.model.btccoverage.ResponseBtcCoverageViewData

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

class BtcCoverageSuccessFlowA(
    private val upstream: Flow<ResponseBtcCoverageViewData>,
) :
    Flow<Resource.Success<ResponseBtcCoverageViewData>> {
    override suspend fun collect(collector: FlowCollector<Resource.Success<ResponseBtcCoverageViewData>>) {
        // Nothing is emitted until upstream emits, and any exception upstream throws propagates to
        // the collector unchanged.
        upstream.collect { value ->
            collector.emit(
                Resource.Success(value)
            )
        }
    }
}

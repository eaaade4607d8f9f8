/*
 * Wraps each upstream value in a success resource, one emission per value in upstream order; its
 * collect body matches that of BtcCoverageSuccessFlowA.
 */
package com.galralia.calories.repository.home

import com.galralia.calories.data.utils.Resource
import com.galralia.calories.ui.home.model.btccoverage.ResponseBtcCoverageViewData

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

class BtcCoverageSuccessFlowB(
    private val upstream: Flow<ResponseBtcCoverageViewData>,
) : Flow<Resource.Success<ResponseBtcCoverageViewData>> {
    override suspend fun collect(collector: FlowCollector<Resource.Success<ResponseBtcCoverageViewData>>) {
        // Each call to collect collects upstream again from the start, so upstream work is redone
        // per collector.
        upstream.collect { value ->
            collector.emit(
                Resource.Success(value)
            )
        }
    }
}

package com.galralia.calories.repository.betterme

import com.galralia.calories.data.utils.Resource
import com.galralia.calories.ui.betterme.myprogress.model.ResponseMyProgressViewData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps each value of the progress flow in Resource.Success and completes when that flow
 * completes.
 * Each collect call collects the wrapped local flow again, and completion follows that flow's
 * completion.
 */
class MyProgressSuccessFlow(
    private val flow: Flow<ResponseMyProgressViewData>,
) : Flow<Resource.Success<ResponseMyProgressViewData>> {
    override suspend fun collect(collector: FlowCollector<Resource.Success<ResponseMyProgressViewData>>) {
        flow.collect(MyProgressSuccessCollector(collector))
    }
}

/*
 * Presents a flow of referred data as a flow of Resource.Success. Collecting it collects the
 * source flow and wraps each value through ReferredSuccessCollector, leaving order and count
 * unchanged.
 */
package com.galralia.calories.repository.betterme

import com.galralia.calories.common.activity.inviteandwin.model.ReferredViewData
import com.galralia.calories.data.utils.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ReferredSuccessFlow(private val flow: Flow<ReferredViewData>) : Flow<Resource.Success<ReferredViewData>> {
    override suspend fun collect(collector: FlowCollector<Resource.Success<ReferredViewData>>) =
            flow.collect(ReferredSuccessCollector(collector))
}

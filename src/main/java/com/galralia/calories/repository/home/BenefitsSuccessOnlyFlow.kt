/*
 * Wraps a benefits flow so that each collection collects the source afresh and delivers every
 * value as Resource.Success through BenefitsSuccessOnlyCollector. A new collector is built per
 * collect call, so no state is shared between collectors.
 */
package com.galralia.calories.repository.home

import com.galralia.calories.data.utils.Resource
import com.galralia.calories.ui.home.model.benefits.ResponseBenefitViewData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// ═══════════════════════════════════════════════════════════════════
// --- Flow de éxito: mapea cada emisión a Resource.Success ---
// ═══════════════════════════════════════════════════════════════════
class BenefitsSuccessOnlyFlow(
    private val source: Flow<ResponseBenefitViewData>
) : Flow<Resource.Success<ResponseBenefitViewData>> {
    override suspend fun collect(
        collector: FlowCollector<Resource.Success<ResponseBenefitViewData>>
    ) {
        // An empty source completes without emitting anything downstream.
        source.collect(BenefitsSuccessOnlyCollector(collector))
    }
}

/*
 * A cold flow that collects its source anew on every collect call, passing each value through a
 * BenefitsSuccessCollector so the downstream receives Resource.Success items one for one.
 */
package com.galralia.calories.repository.home

import com.galralia.calories.data.utils.Resource
import com.galralia.calories.ui.home.model.benefits.ResponseBenefitViewData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// ═══════════════════════════════════════════════════════════════════
// --- Flow principal de éxito: mapea cada emisión a Resource.Success ---
// ═══════════════════════════════════════════════════════════════════
class BenefitsSuccessFlow(
    private val source: Flow<ResponseBenefitViewData>
) : Flow<Resource.Success<ResponseBenefitViewData>> {
    override suspend fun collect(
        collector: FlowCollector<Resource.Success<ResponseBenefitViewData>>
    ) {
        // Completion and exceptions of the source pass through unchanged, so this flow never
        // produces a Loading or Error state.
        source.collect(BenefitsSuccessCollector(collector))
    }
}

/*
 * Forwards each benefit value to the downstream collector wrapped in Resource.Success. It behaves
 * the same as BenefitsSuccessCollector and is the collector BenefitsSuccessOnlyFlow uses on its
 * source.
 */
package com.galralia.calories.repository.home

import com.galralia.calories.data.utils.Resource
import com.galralia.calories.ui.home.model.benefits.ResponseBenefitViewData
import kotlinx.coroutines.flow.FlowCollector

// ═══════════════════════════════════════════════════════════════════
// --- Collector puro: emite Resource.Success ---
// - Propósito: Transformar cada emisión a Resource.Success(data).
// ═══════════════════════════════════════════════════════════════════
class BenefitsSuccessOnlyCollector(
    private val collector: FlowCollector<Resource.Success<ResponseBenefitViewData>>
) : FlowCollector<ResponseBenefitViewData> {
    override suspend fun emit(value: ResponseBenefitViewData) {
        // A failure in the downstream emit propagates back into the source's collect.
        collector.emit(Resource.Success(value))
    }
}

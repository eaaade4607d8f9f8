/*
 * Wraps each benefit value pushed into it as Resource.Success and hands it straight to the
 * downstream collector, so BenefitsSuccessFlow can turn a plain benefits stream into a
 * success-typed one.
 */
package com.galralia.calories.repository.home

import com.galralia.calories.data.utils.Resource
import com.galralia.calories.ui.home.model.benefits.ResponseBenefitViewData
import kotlinx.coroutines.flow.FlowCollector

// ═══════════════════════════════════════════════════════════════════
// --- Collector puro: mapea datos crudos a Resource.Success ---
// - Propósito: Transformar cada emisión a Resource.Success(data).
// ═══════════════════════════════════════════════════════════════════
class BenefitsSuccessCollector(
    private val collector: FlowCollector<Resource.Success<ResponseBenefitViewData>>
) : FlowCollector<ResponseBenefitViewData> {
    override suspend fun emit(value: ResponseBenefitViewData) {
        // Nothing is filtered or held back: each input value yields exactly one Success emission.
        collector.emit(Resource.Success(value))
    }
}

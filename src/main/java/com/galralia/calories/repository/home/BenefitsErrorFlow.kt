package com.galralia.calories.repository.home

import com.galralia.calories.data.utils.Resource
import com.galralia.calories.ui.home.model.benefits.ResponseBenefitViewData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// ═══════════════════════════════════════════════════════════════════
// --- Flow principal de error: mapea cada emisión a Resource.Error ---
// - throwable: error original capturado en el bloque catch, que se
//   pasa al collector para el log y para getError.
// ═══════════════════════════════════════════════════════════════════
class BenefitsErrorFlow(
    private val source: Flow<ResponseBenefitViewData>,
    private val throwable: Throwable,
    private val repository: HomeRepositoryImpl
) : Flow<Resource.Error<ResponseBenefitViewData>> {
    /**
     * Every value from source becomes an Error with the same throwable. An empty source emits
     * nothing, so the failure is then never logged or reported.
     */
    override suspend fun collect(
        collector: FlowCollector<Resource.Error<ResponseBenefitViewData>>
    ) {
        source.collect(BenefitsErrorCollector(collector, throwable, repository))
    }
}

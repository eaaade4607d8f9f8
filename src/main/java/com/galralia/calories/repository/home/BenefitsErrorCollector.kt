package com.galralia.calories.repository.home

import android.util.Log
import com.galralia.calories.data.utils.Resource
import com.galralia.calories.ui.home.model.benefits.ResponseBenefitViewData
import kotlinx.coroutines.flow.FlowCollector

// ═══════════════════════════════════════════════════════════════════
// --- Collector puro: mapea cada emisión a Resource.Error ---
// - Propósito: Loguear el error con su stack trace, obtener el
//   error legible y emitir Resource.Error(error, data).
// - throwable: error original capturado en el bloque catch.
// ═══════════════════════════════════════════════════════════════════
class BenefitsErrorCollector(
    private val collector: FlowCollector<Resource.Error<ResponseBenefitViewData>>,
    private val throwable: Throwable,
    private val repository: HomeRepositoryImpl
) : FlowCollector<ResponseBenefitViewData> {

    /**
     * The log and getError run on every emission. A source that keeps emitting repeats the same
     * warning and the same throwable for each value.
     */
    override suspend fun emit(value: ResponseBenefitViewData) {
        // Loguea el error con su stack trace antes de emitirlo
        Log.w(
            "NetworkBoundResource",
            "networkBoundResource: Resource.Error",
            throwable
        )

        // Obtiene el error legible a partir del throwable
        val error = repository.errorHandler.getError(throwable)

        // value is the data the source emitted, kept alongside the error so it stays available
        // downstream.
        collector.emit(Resource.Error(error, value))
    }
}

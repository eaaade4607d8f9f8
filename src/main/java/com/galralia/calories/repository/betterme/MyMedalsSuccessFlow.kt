/*
 * Collects the wrapped medals flow anew on each collect call and emits every value as
 * Resource.Success, completing when that source flow completes.
 */
package com.galralia.calories.repository.betterme

import com.galralia.calories.data.utils.Resource
import com.galralia.calories.ui.betterme.mymedals.model.ResponseMyMedalsViewData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MyMedalsSuccessFlow(
    private val flow: Flow<ResponseMyMedalsViewData>,
) : Flow<Resource.Success<ResponseMyMedalsViewData>> {
    override suspend fun collect(collector: FlowCollector<Resource.Success<ResponseMyMedalsViewData>>) {
        flow.collect(MyMedalsSuccessCollector(collector))
    }
}

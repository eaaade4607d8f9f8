/*
 * Collects the given local medals flow again on each collect call and passes every value on as
 * Resource.Error with the same throwable, so cached data stays visible beside the error.
 */
package com.galralia.calories.repository.betterme

import com.galralia.calories.data.utils.Resource
import com.galralia.calories.ui.betterme.mymedals.model.ResponseMyMedalsViewData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MyMedalsErrorFlow(
    private val flow: Flow<ResponseMyMedalsViewData>,
    private val throwable: Throwable,
    private val repository: BetterMeRepositoryImpl,
) : Flow<Resource.Error<ResponseMyMedalsViewData>> {
    override suspend fun collect(collector: FlowCollector<Resource.Error<ResponseMyMedalsViewData>>) {
        flow.collect(
            MyMedalsErrorCollector(
                collector,
                throwable,
                repository,
            )
        )
    }
}

/*
 * Turns a flow of progress data into a flow of errors. Collecting it collects the source flow
 * through MyProgressErrorCollector, so each source value arrives downstream as Resource.Error tied
 * to the same throwable.
 */
package com.galralia.calories.repository.betterme

import com.galralia.calories.data.utils.Resource
import com.galralia.calories.ui.betterme.myprogress.model.ResponseMyProgressViewData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MyProgressErrorFlow(
        private val flow: Flow<ResponseMyProgressViewData>,
        private val throwable: Throwable,
        private val repository: BetterMeRepositoryImpl
    ) : Flow<Resource.Error<ResponseMyProgressViewData>> {

    override suspend fun collect(collector: FlowCollector<Resource.Error<ResponseMyProgressViewData>>) {
        // Each collect call collects the source flow again with a fresh wrapping collector.
        flow.collect(MyProgressErrorCollector(collector, throwable, repository))
    }
}

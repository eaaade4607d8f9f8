/*
 * Streams daily activity data as Resource.Success by collecting the source flow through
 * DailyActivitySuccessCollector, one wrapped value per source value.
 */
package com.galralia.calories.repository.home

import com.galralia.calories.data.utils.Resource
import com.galralia.calories.ui.home.model.dailyactivity.ResponseDailyActivityViewData

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DailyActivitySuccessFlow(
    private val flow: Flow<ResponseDailyActivityViewData>
) : Flow<Resource.Success<ResponseDailyActivityViewData>> {
    override suspend fun collect(collector: FlowCollector<Resource.Success<ResponseDailyActivityViewData>>) {
        // Nothing is cached; each collection starts the source again.
        flow.collect(DailyActivitySuccessCollector(collector))
    }
}

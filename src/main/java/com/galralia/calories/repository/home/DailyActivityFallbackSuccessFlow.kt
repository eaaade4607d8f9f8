/*
 * Turns a flow of daily activity data into Resource.Success emissions by collecting the source
 * through DailyActivityFallbackSuccessCollector.
 */
package com.galralia.calories.repository.home

import com.galralia.calories.data.utils.Resource
import com.galralia.calories.ui.home.model.dailyactivity.ResponseDailyActivityViewData

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DailyActivityFallbackSuccessFlow(
    private val flow: Flow<ResponseDailyActivityViewData>
) : Flow<Resource.Success<ResponseDailyActivityViewData>> {
    override suspend fun collect(collector: FlowCollector<Resource.Success<ResponseDailyActivityViewData>>) {
        // Completes when the source completes; source exceptions propagate to the caller.
        flow.collect(DailyActivityFallbackSuccessCollector(collector))
    }
}

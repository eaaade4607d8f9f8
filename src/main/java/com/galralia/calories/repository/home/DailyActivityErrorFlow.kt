/*
 * Wraps a flow of daily activity data so each value reaches the collector as Resource.Error with
 * the same throwable, via DailyActivityErrorCollector.
 */
package com.galralia.calories.repository.home

import com.galralia.calories.data.utils.Resource
import com.galralia.calories.ui.home.model.dailyactivity.ResponseDailyActivityViewData

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DailyActivityErrorFlow(
    private val flow: Flow<ResponseDailyActivityViewData>,
    private val throwable: Throwable,
    private val homeRepositoryImpl: HomeRepositoryImpl
) : Flow<Resource.Error<ResponseDailyActivityViewData>> {
    override suspend fun collect(collector: FlowCollector<Resource.Error<ResponseDailyActivityViewData>>) {
        // The source is collected afresh for each collector of this flow.
        flow.collect(DailyActivityErrorCollector(collector, throwable, homeRepositoryImpl))
    }
}

/*
 * Flow that turns each upstream ResponseMetricPeriodViewData into a Resource.Error tied to the
 * same throwable. The work for each value is done by MetricsLeaderboardErrorCollector.
 */
package com.galralia.calories.repository.bettertogether

import com.galralia.calories.data.utils.Resource
import com.galralia.calories.ui.bettertogether.filter.model.ResponseMetricPeriodViewData

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MetricsLeaderboardErrorFlow(
    private val flow: Flow<ResponseMetricPeriodViewData>,
    private val throwable: Throwable,
    private val repository: BetterTogetherRepositoryImpl,
) : Flow<Resource.Error<ResponseMetricPeriodViewData>> {
    /**
     * Nothing is logged or parsed until this is collected, and an upstream that emits nothing
     * produces no errors at all.
     */
    override suspend fun collect(collector: FlowCollector<Resource.Error<ResponseMetricPeriodViewData>>) {
        flow.collect(MetricsLeaderboardErrorCollector(collector, throwable, repository))
    }

}

/*
 * Flow that re-emits each upstream ResponseMetricPeriodViewData wrapped in Resource.Success.
 */
package com.galralia.calories.repository.bettertogether

import com.galralia.calories.data.utils.Resource
import com.galralia.calories.ui.bettertogether.filter.model.ResponseMetricPeriodViewData

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MetricsLeaderboardRetrySuccessFlow(
    private val flow: Flow<ResponseMetricPeriodViewData>,
) : Flow<Resource.Success<ResponseMetricPeriodViewData>> {
    override suspend fun collect(collector: FlowCollector<Resource.Success<ResponseMetricPeriodViewData>>) {
        // Each collect call collects the upstream flow again, so every subscriber gets its own
        // freshly wrapped values.
        flow.collect(
            MetricsLeaderboardRetrySuccessCollector(collector)
        )
    }

}

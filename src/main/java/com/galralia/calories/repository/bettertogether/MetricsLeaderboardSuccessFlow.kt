/*
 * Flow that exposes upstream ResponseMetricPeriodViewData values as Resource.Success emissions.
 */
package com.galralia.calories.repository.bettertogether

import com.galralia.calories.data.utils.Resource
import com.galralia.calories.ui.bettertogether.filter.model.ResponseMetricPeriodViewData

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MetricsLeaderboardSuccessFlow(
    private val flow: Flow<ResponseMetricPeriodViewData>,
) : Flow<Resource.Success<ResponseMetricPeriodViewData>> {
    override suspend fun collect(collector: FlowCollector<Resource.Success<ResponseMetricPeriodViewData>>) {
        // The upstream flow is collected anew on each call, and each value is wrapped one by one,
        // keeping the upstream order.
        flow.collect(
            MetricsLeaderboardSuccessCollector(
                collector
            )
        )
    }

}

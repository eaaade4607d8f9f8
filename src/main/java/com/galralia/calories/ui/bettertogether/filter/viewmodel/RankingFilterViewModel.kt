/*
 * Loads the metric-period list for the ranking filter and publishes each result through LiveData.
 * The caller must assign request before calling getMetricPeriodList. The call sends that request
 * to the repository and pushes every emitted resource to metricPeriodLiveData. The current* fields
 * are plain holders that the shown code never reads.
 */
package com.galralia.calories.ui.bettertogether.filter.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galralia.calories.data.model.body.GenericBodyRequest
import com.galralia.calories.data.utils.Resource
import com.galralia.calories.repository.bettertogether.BetterTogetherRepository
import com.galralia.calories.ui.bettertogether.filter.model.MetricPeriodViewData
import com.galralia.calories.ui.bettertogether.filter.model.ResponseMetricPeriodViewData
import javax.inject.Inject
import kotlinx.coroutines.launch

class RankingFilterViewModel @Inject constructor(
    private val repository: BetterTogetherRepository,
) :
    ViewModel() {
    var request: GenericBodyRequest? = null
    var currentMetric: MetricPeriodViewData? = null
    var currentMetricType: String? = null
    var currentIdPeriod: Int = 0

    private val _metricPeriodLiveData = MutableLiveData<Resource<ResponseMetricPeriodViewData>>()
    val metricPeriodLiveData: LiveData<Resource<ResponseMetricPeriodViewData>> = _metricPeriodLiveData


    fun getMetricPeriodList() {
        // When request is null, nothing is launched and observers keep the last published value.
        request?.apply {
            // This renames the shared request object in place, so anyone holding the same object
            // sees this name afterwards.
            name = "list_metrics_dates_leaderboard"
            viewModelScope.launch {
                // this@apply is needed because `this` inside launch is the CoroutineScope.
                // Collection stops when the ViewModel is cleared, and each new emission overwrites
                // the previous LiveData value.
                repository.getMetricsLeaderboard(this@apply).collect {
                    _metricPeriodLiveData.value = it
                }
            }
        }
    }

}

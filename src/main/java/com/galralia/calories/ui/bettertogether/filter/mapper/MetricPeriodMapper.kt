/*
 * Converts a leaderboard-metrics response into view data and swaps every null field for a default
 * of false, 0, an empty string or an empty list. executeMapping copies the error fields and passes
 * the metric list to metricPeriodMapper. That method calls periodListMapper for each metric's
 * periods, which sets an id and a date on each period after building it.
 */
package com.galralia.calories.ui.bettertogether.filter.mapper

import com.galralia.calories.data.model.BaseResponseData
import com.galralia.calories.data.model.bettertogether.ranking.filter.LeaderboardMetricsData
import com.galralia.calories.data.model.bettertogether.ranking.filter.PeriodData
import com.galralia.calories.data.model.bettertogether.ranking.filter.ResponseListMetricDateData
import com.galralia.calories.ui.bettertogether.filter.model.MetricPeriodViewData
import com.galralia.calories.ui.bettertogether.filter.model.PeriodViewData
import com.galralia.calories.ui.bettertogether.filter.model.ResponseMetricPeriodViewData
import com.galralia.calories.utils.Mapper
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject

class MetricPeriodMapper @Inject constructor() :
    Mapper<ResponseMetricPeriodViewData, BaseResponseData<ResponseListMetricDateData>> {

    override fun executeMapping(type: BaseResponseData<ResponseListMetricDateData>): ResponseMetricPeriodViewData {
        val error = type.error ?: false
        val errorCode = type.errorCode ?: 0
        val errorMsg = type.errorMsg ?: ""
        val id = type.id ?: 0
        val showError = type.showError ?: false
        // A null response or a null metric list gives an empty list, not an error.
        val metricPeriodViewData = metricPeriodMapper(type.response?.leaderBoardMetrics)
        return ResponseMetricPeriodViewData(
            metricPeriodViewData, error, errorCode, errorMsg, id, showError
        )
    }

    private fun metricPeriodMapper(leaderBoardMetrics: List<LeaderboardMetricsData>?): List<MetricPeriodViewData> {
        return leaderBoardMetrics?.map { it ->
            MetricPeriodViewData(
                it.name ?: "",
                it.active ?: false,
                periodListMapper(it.periodLeaderboard)
            )
        } ?: emptyList()
    }

    private fun periodListMapper(periodLeaderboard: List<PeriodData>?): List<PeriodViewData> {
        return periodLeaderboard?.map {
            PeriodViewData(
                it.code ?: "",
                it.name ?: "",
                it.year ?: 0,
                it.month ?: 0
            ).apply {
                // An empty code leaves id null; any other code uses its hash, so equal codes get
                // equal ids.
                if (code.isNotEmpty()) id = code.hashCode()
                val simpleDateFormat = SimpleDateFormat("yyyy-MM", Locale.getDefault())
                // A zero year or month, including one defaulted from null, leaves date null; for
                // example, year 2024 and month 3 parse "2024-3" to 1 March 2024 at midnight in the
                // default time zone.
                if (year != 0 && month != 0) date =
                    try {
                        simpleDateFormat.parse("$year-$month")
                    } catch (e: Exception) {
                        // Text that can't be parsed gives a null date instead of failing the whole
                        // mapping.
                        null
                    }
            }
        } ?: emptyList()
    }
}

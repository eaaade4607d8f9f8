/*
 * Holds one leaderboard metric and its periods; MetricPeriodMapper leaves the body fields at null,
 * 0 or false.
 */
package com.galralia.calories.ui.bettertogether.filter.model

import android.graphics.drawable.Drawable

data class MetricPeriodViewData(
    val metricType: String, val active: Boolean, val periodList: List<PeriodViewData>
) {
    var name: String? = null
    var drawableIcon: Drawable? = null
    var id: Int = 0
    var isCurrentMetricSelected: Boolean = false
}

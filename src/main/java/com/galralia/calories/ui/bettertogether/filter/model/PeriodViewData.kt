/*
 * Holds one leaderboard period; MetricPeriodMapper derives id and date, and isCurrentPeriod starts
 * false.
 */
package com.galralia.calories.ui.bettertogether.filter.model

import java.util.Date

data class PeriodViewData(
    val code: String, val name: String, val year: Int, val month: Int
) {
    var id: Int? = null
    var date: Date? = null
    var isCurrentPeriod: Boolean = false
}

/*
 * Carries today's activity for display: coverage and points earned today, the daily points limit,
 * an optional level and a percentage.
 */
package com.galralia.calories.ui.home.model.dailyactivity

import com.galralia.calories.ui.common.model.LevelViewData
import com.galralia.calories.ui.init.model.CoverageViewData

data class DailyActivityViewData (
    val earnedCoverageToday: CoverageViewData?,
    val earnedPointsToday: Int,
    val levelViewData: LevelViewData?,
    val limitDailyPoints: Int,
    val percentage: Double
)

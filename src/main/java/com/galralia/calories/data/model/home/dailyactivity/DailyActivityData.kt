/*
 * Holds one day's activity figures read from the keys named in the @Json annotations: coverage and
 * points earned today, level, daily point limit and a percentage. Every property is nullable and
 * defaults to null, so any absent key leaves null.
 */
package com.galralia.calories.data.model.home.dailyactivity

import com.galralia.calories.data.model.common.LevelData
import com.galralia.calories.data.model.init.CoverageData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DailyActivityData (
    @Json(name = "earned_coverage_today")
    val earnedCoverageToday: CoverageData? = null,
    @Json(name = "earned_points_today")
    val earnedPointsToday: Int? = null,
    @Json(name = "level")
    val levelData: LevelData? = null,
    @Json(name = "limit_daily_points")
    val limitDailyPoints: Int? = null,
    @Json(name = "percentage")
    val  percentage: Double? = null,
)

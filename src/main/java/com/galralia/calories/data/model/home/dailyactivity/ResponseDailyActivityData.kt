/*
 * Wraps one DailyActivityData under the daily_activity key; it stays null when that key is absent.
 */
package com.galralia.calories.data.model.home.dailyactivity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseDailyActivityData(
    @Json(name = "daily_activity")
    val athleteDailyActivityData : DailyActivityData? = null
)

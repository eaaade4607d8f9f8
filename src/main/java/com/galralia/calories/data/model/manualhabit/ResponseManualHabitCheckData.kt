/*
 * Holds the habit check response, with category, habit and points each null when the key is
 * absent.
 */
package com.galralia.calories.data.model.manualhabit

import com.galralia.calories.data.model.BtgPointsData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi locates ResponseManualHabitCheckDataJsonAdapter by name because of this annotation.
 */
@JsonClass(generateAdapter = true)
data class ResponseManualHabitCheckData(
        @Json(name = "habit_category")val habitCategory: HabitCategoriesData? = null,
        @Json(name = "habit")val habit: HabitData? = null,
        @Json(name = "btg_points")val btgPointsData: BtgPointsData? = null
)

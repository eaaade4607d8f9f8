/*
 * Holds the list under habit_categories, null when the key is missing.
 */
package com.galralia.calories.data.model.manualhabit

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseRoutineHabitData(
        @Json(name = "habit_categories")val habitCategories: List<HabitCategoriesData>? = null
)

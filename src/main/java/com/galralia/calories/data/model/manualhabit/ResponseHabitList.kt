/*
 * Holds a response with a list of non-null habits, plus an integer read from the key
 * max_select_routine_habits_athlete into maxRoutines.
 */
package com.galralia.calories.data.model.manualhabit

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseHabitList(
	@Json(name = "habits")
	val habits: List<HabitData>? = null,
	@Json(name = "max_select_routine_habits_athlete")
	val maxRoutines: Int? = null
)

/*
 * Holds one habit read from JSON, with every property nullable and defaulting to null, and
 * habitType read from the key habit_type.
 */
package com.galralia.calories.data.model.manualhabit

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HabitData(
	@Json(name = "checked")
	val checked: Boolean? = null,
	@Json(name = "id")
	val id: Int? = null,
	@Json(name = "name")
	val name: String? = null,
	@Json(name = "selected")
	val selected: Boolean? = null,
	@Json(name = "habit_type")
	val habitType: String? = null
)

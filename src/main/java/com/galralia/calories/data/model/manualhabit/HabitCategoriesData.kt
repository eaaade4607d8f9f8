/*
 * Holds one habit category read from JSON: its code, icon, id, name and a habits list whose
 * entries may themselves be null.
 */
package com.galralia.calories.data.model.manualhabit

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HabitCategoriesData(
	@Json(name = "code")
	val code: String? = null,
	@Json(name = "habits")
	val habits: List<HabitData?>? = null,
	@Json(name = "icon")
	val icon: String? = null,
	@Json(name = "id")
	val id: Int? = null,
	@Json(name = "name")
	val name: String? = null
)

/*
 * Holds the medal list read from the "medal_table" key, null when that key is absent.
 */
package com.galralia.calories.data.model.betterme.medals

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseMyMedalsData(
	@Json(name = "medal_table")
	val medalList: List<MedalsData>? = null
)

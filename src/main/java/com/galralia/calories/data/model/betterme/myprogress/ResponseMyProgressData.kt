/*
 * Wraps the level progress read from the "my_level_progress" key, which is null when the key is
 * absent.
 */
package com.galralia.calories.data.model.betterme.myprogress

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseMyProgressData(
	@Json(name = "my_level_progress")
	val myLevelProgress: MyLevelProgressData? = null
)

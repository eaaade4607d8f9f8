/*
 * Holds the user's level from "my_level" and the list of levels from "levels_array". Either one is
 * null when its key is missing.
 */
package com.galralia.calories.data.model.betterme.myprogress

import com.galralia.calories.data.model.betterme.detail.LevelsArrayData
import com.galralia.calories.data.model.betterme.detail.MyLevelData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MyLevelProgressData(
	@Json(name = "my_level")
	val myLevel: MyLevelData? = null,
	@Json(name = "levels_array")
	val levelsArray: List<LevelsArrayData>? = null
)

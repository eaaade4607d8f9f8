/*
 * Holds a level's name and icon strings, both required, read from JSON keys "name" and "icon".
 */
package com.galralia.calories.data.model.betterbenefit

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)

data class LevelData(

       @Json(name = "name")val name: String,
       @Json(name = "icon") val icon: String
       )

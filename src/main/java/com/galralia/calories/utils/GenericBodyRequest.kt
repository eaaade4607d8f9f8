/*
 * Request body with a required id and session plus optional name and args, mapped by Moshi to
 * matching JSON keys.
 */
package com.galralia.calories.utils

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GenericBodyRequest(
    @Json(name = "id") val id:Int,
    @Json(name = "name") var name:String? = null,
    @Json(name = "session") val session:String,
    @Json(name = "args") var args:Map<String, Any>? = mapOf<String, Any>()
)

/*
 * Request body without a session; id defaults to the low 32 bits of the current millisecond time,
 * and args to empty.
 */
package com.galralia.calories.data.model.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class NoRequiredUserLoggedInBodyRequest (
    @Json(name = "id")
    val id: Int = System.currentTimeMillis().toInt(),
    @Json(name = "name")
    var name: String? = null,
    @Json(name = "args")
    var args: Map<String, Any>? = emptyMap(),
)

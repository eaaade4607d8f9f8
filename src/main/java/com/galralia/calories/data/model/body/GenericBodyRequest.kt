/*
 * Request body with a required id and session, plus an optional name and an args map that defaults
 * to empty.
 */
package com.galralia.calories.data.model.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GenericBodyRequest(
    @Json(name = "id")
    val id: Int,
    @Json(name = "name")
    var name: String? = null,
    @Json(name = "session")
    val session: String,
    @Json(name = "args")
    var args: Map<String, Any>? = emptyMap(),
)

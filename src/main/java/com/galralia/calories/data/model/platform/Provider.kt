/*
 * Provider record holding only a name, which may be absent or null.
 */
package com.galralia.calories.data.model.platform

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Provider(
    val name: String? = null,
)

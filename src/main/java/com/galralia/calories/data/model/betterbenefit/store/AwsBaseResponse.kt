/*
 * Wraps a typed payload with optional code and message strings; payload has no default, so every
 * construction must supply it.
 */
package com.galralia.calories.data.model.betterbenefit.store

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class AwsBaseResponse<T>(
    @Json(name = "code") val code: String? = null,
    @Json(name = "message") val message: String? = null,
    @Json(name = "payload") var payload: T
) {
}

/*
 * Generic response envelope holding an error flag, code and message, an id, a show_error flag and
 * the typed payload in response; every field defaults to null when absent from the JSON.
 */
package com.galralia.calories.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class BaseResponseData<T>(
        @Json(name = "error")
        var error: Boolean? = null,
        @Json(name = "error_code")
        var errorCode: Int? = null,
        @Json(name = "error_msg")
        var errorMsg: String? = null,
        @Json(name = "id")
        var id: Int? = null,
        @Json(name = "show_error")
        var showError: Boolean? = null,
        @Json(name = "response")
        var response: T? = null
)

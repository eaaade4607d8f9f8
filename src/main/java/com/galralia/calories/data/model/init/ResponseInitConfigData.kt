/*
 * Wraps the init_config object of a response, which is null when absent.
 */
package com.galralia.calories.data.model.init

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseInitConfigData(
    @Json(name = "init_config") val initConfigData: InitConfigData? = null,
)

/*
 * Describes the app build and device as a JSON object, pairing each snake_case key with a nullable
 * property for Moshi to read and write.
 */
package com.galralia.calories.data.model.profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property defaults to null, so any subset of the keys may be missing from the input.
 */
@JsonClass(generateAdapter = true)
data class ExtraDataInfoData(

    @Json(name = "app_version_number")
    val appVersionNumber: Int? = null,

    @Json(name = "app_version_string")
    val appVersionString: String? = null,

    @Json(name = "height_pixels")
    val deviceHeight: Int? = null,

    @Json(name = "model_device")
    val deviceName: String? = null,

    @Json(name = "width_pixels")
    val deviceWidth: Int? = null,

    @Json(name = "os_type")
    val osType: String? = null,

    @Json(name = "os_version")
    val osVersion: String? = null

)

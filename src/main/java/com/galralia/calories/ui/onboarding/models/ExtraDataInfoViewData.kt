/*
 * Holds app version and device details. The SerializedName annotations fix the snake_case JSON
 * keys, so renaming a Kotlin property does not change the serialized field names.
 */
package com.galralia.calories.ui.onboarding.models

import com.google.gson.annotations.SerializedName

data class ExtraDataInfoViewData(
    @SerializedName("app_version_number")
    val appVersionNumber: Int,
    @SerializedName("app_version_string")
    val appVersionString: String,
    @SerializedName("device_height")
    val deviceHeight: Int,
    @SerializedName("device_name")
    val deviceName: String,
    @SerializedName("device_width")
    val deviceWidth: Int,
    @SerializedName("os_type")
    val osType: String,
    @SerializedName("os_version")
    val osVersion: String
)

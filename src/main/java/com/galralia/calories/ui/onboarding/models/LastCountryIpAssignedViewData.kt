/*
 * Gson-mapped country record for the latest IP assignment; @SerializedName binds the snake_case
 * JSON keys flag_code and utc_time.
 */
package com.galralia.calories.ui.onboarding.models

import com.google.gson.annotations.SerializedName

data class LastCountryIpAssignedViewData(
    val code: String,
    @SerializedName("flag_code")
    val flagCode: String,
    val id: Int,
    val name: String,
    @SerializedName("utc_time")
    val utcTime: String,
)

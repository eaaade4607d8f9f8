/*
 * Holds one nationality entry; Gson fills flagCode and utcTime from the JSON keys flag_code and
 * utc_time.
 */
package com.galralia.calories.ui.onboarding.models

import com.google.gson.annotations.SerializedName

data class NationalityViewData(
    val code: String,
    @SerializedName("flag_code")
    val flagCode: String,
    val id: Int,
    val name: String,
    @SerializedName("utc_time")
    val utcTime: String,
)

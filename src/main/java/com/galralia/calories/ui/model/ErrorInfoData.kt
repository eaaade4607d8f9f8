/*
 * Gson model for an error_info object with an optional email.
 */
package com.galralia.calories.ui.model

import com.google.gson.annotations.SerializedName

data class ErrorInfoData(
    @SerializedName("email")
    val email: String? = null,
)

/*
 * Gson maps an error response body into ErrorBodyData. Every field except code and errorCode is
 * nullable, and message merges the two possible text fields into one.
 */
package com.galralia.calories.ui.model

import com.galralia.calories.utils.empty
import com.google.gson.annotations.SerializedName

/**
 * The message property prefers the message key, then error_msg, and falls back to String.empty()
 * when both are null.
 */
data class ErrorBodyData(
    @SerializedName("code")
    val code: Int,
    @SerializedName("message")
    private val rawMessage: String? = null,
    @SerializedName("error_info")
    val errorInfoData: ErrorInfoData? = null,
    @SerializedName("error_code")
    val errorCode: Int,
    @SerializedName("id")
    val idCore: Int? = null,
    @SerializedName("error")
    val errorCore: Boolean? = null,
    @SerializedName("error_msg")
    private val errorMsgCore: String? = null,
    @SerializedName("show_error")
    val showErrorCore: Boolean? = null,
    @SerializedName("response")
    val responseCore: Any? = null
) {
    // Getter method for message
    val message: String
        get() = rawMessage ?: errorMsgCore ?: String.empty()
}

/*
 * Deactivation result; only the exact code string "success" counts as success.
 */
package com.galralia.calories.ui.platform.model

data class ResponseDeactivationViewData(
    var code: String,
    var message: String
) {
    fun isSuccess() = code == "success"
}

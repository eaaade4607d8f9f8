/*
 * Declares the mutable id and error-state properties that every concrete view-data class must
 * supply.
 */
package com.galralia.calories.common.activity.inviteandwin.model

abstract class BaseViewData {
    abstract var id: Int
    abstract var errorCode: Int
    abstract var error: Boolean
    abstract var showError: Boolean
    abstract var errorMsg: String?
}

/*
 * Sorts failures into three kinds. Each kind may carry the server's parsed error body, which the
 * base class exposes, so callers can read it without casting.
 */
package com.galralia.calories.data.utils

import com.galralia.calories.ui.model.ErrorBodyData

sealed class ErrorTypeData(val errorBodyData: ErrorBodyData? = null) {
    class ConnectionError(errorBodyData: ErrorBodyData? = null) : ErrorTypeData(errorBodyData)
    class SessionExpiredError(errorBodyData: ErrorBodyData? = null) : ErrorTypeData(errorBodyData)
    class ControlledError(errorBodyData: ErrorBodyData? = null) : ErrorTypeData(errorBodyData)
}

/*
 * Sealed sign-up outcomes: an error arrives either as a message with a code that defaults to 0 or
 * as an ErrorTypeData, and success carries no data.
 */
package com.galralia.calories.ui.onboarding.actions

import com.galralia.calories.data.utils.ErrorTypeData
import com.galralia.calories.utils.empty

sealed class SignUpActions {
    object Empty : SignUpActions()
    class ShowError(
        val message: String = String.empty(),
        val errorCode: Int = 0
    ) : SignUpActions()

    class ShowErrorTypeData(val errorTypeData: ErrorTypeData) : SignUpActions()
    object ShowSuccess : SignUpActions()
}

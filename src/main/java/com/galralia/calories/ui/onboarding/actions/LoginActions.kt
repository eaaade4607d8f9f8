/*
 * Sealed login outcomes for the screen: Empty and ShowErrorViewFreeUser carry nothing, ShowError
 * carries an optional message and code, and ShowSuccess carries a LoginUserViewData.
 */
package com.galralia.calories.ui.onboarding.actions

import com.galralia.calories.ui.onboarding.models.LoginUserViewData
import com.galralia.calories.utils.empty

sealed class LoginActions {
    object Empty : LoginActions()
    class ShowError(
        val message: String = String.empty(),
        val errorCode: Int = 0
    ) : LoginActions()

    class ShowSuccess(val loginUserViewData: LoginUserViewData) : LoginActions()
    object ShowErrorViewFreeUser : LoginActions()
}

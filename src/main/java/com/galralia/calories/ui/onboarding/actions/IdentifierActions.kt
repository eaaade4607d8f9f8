/*
 * Lists, as a sealed hierarchy, the outcomes the identifier step can report to its screen, so a
 * when over them can be exhaustive; objects carry no data, while classes carry the payload to
 * show.
 */
package com.galralia.calories.ui.onboarding.actions

import com.galralia.calories.ui.model.ErrorBodyData
import com.galralia.calories.ui.onboarding.models.OnboardingCountryViewData
import com.galralia.calories.ui.onboarding.models.ResponseOnboardingValidateIdCollaboratorViewData
import com.galralia.calories.utils.empty

sealed class IdentifierActions {
    object Empty : IdentifierActions()
    /**
     * This is a plain class, not a data class, so equality is by identity and two ShowError values
     * with equal fields still differ; every field has a default.
     */
    class ShowError(
        val message: String = String.empty(),
        val errorCode: Int = 0,
        val isConnectionError: Boolean = false
    ) : IdentifierActions()

    class ShowErrorServerDialog(val message : String): IdentifierActions()

    object ShowErrorNotValid : IdentifierActions()

    object ShowErrorIdNumberNotAvailable : IdentifierActions()
    class ShowErrorIdNumberInUseFlow(val errorBodyData: ErrorBodyData) : IdentifierActions()
    object ShowErrorExit : IdentifierActions()
    class ShowSuccessRegisterUser(val viewData: ResponseOnboardingValidateIdCollaboratorViewData) : IdentifierActions()
    class ShowSuccessIdentificationDocuments(val onboardingCountryViewData: OnboardingCountryViewData) : IdentifierActions()
    class LogEventErrorClickContinue(val message: String) : IdentifierActions()
}

/*
 * Sealed outcomes of the main onboarding screen; only ShowSuccessSocial carries data, an
 * AuthUserViewData, while the other three are data-free singletons.
 */
package com.galralia.calories.ui.onboarding.actions

import com.galralia.calories.ui.onboarding.models.AuthUserViewData

sealed class OnboardingMainActions {
    object Empty : OnboardingMainActions()
    object ShowErrorViewFreeUser : OnboardingMainActions()
    object ShowErrorSocial : OnboardingMainActions()
    class ShowSuccessSocial(val data: AuthUserViewData): OnboardingMainActions()
}

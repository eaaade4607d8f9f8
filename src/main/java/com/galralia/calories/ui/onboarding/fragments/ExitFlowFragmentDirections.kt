/*
 * Lists the navigation actions reachable from the exit-flow screen, each delegating to the
 * graph-wide NavGraphOnboardingDirections. The private constructor leaves only the companion
 * functions.
 */
package com.galralia.calories.ui.onboarding.fragments

import androidx.navigation.NavDirections
import com.galralia.calories.NavGraphOnboardingDirections
import com.galralia.calories.ui.onboarding.models.IdentifierData

class ExitFlowFragmentDirections private constructor() {
  companion object {
    public fun actionToOnboardingWelcomeFragment(): NavDirections =
        NavGraphOnboardingDirections.actionToOnboardingWelcomeFragment()

    public fun actionToLoginFragment(): NavDirections =
        NavGraphOnboardingDirections.actionToLoginFragment()

    public fun actionToSignUpFragment(): NavDirections =
        NavGraphOnboardingDirections.actionToSignUpFragment()

    public fun actionToIdentifierFragment(IdentifierData: IdentifierData): NavDirections =
        NavGraphOnboardingDirections.actionToIdentifierFragment(IdentifierData)

    /**
     * The Boolean passed here is the one ExitFlowFragmentArgs later reads back as isExitFlow.
     */
    public fun actionToExitFlowFragment(isExitFlow: Boolean): NavDirections =
        NavGraphOnboardingDirections.actionToExitFlowFragment(isExitFlow)
  }
}

/*
 * Gives the sign-up slides screen its navigation actions by delegating each one to the onboarding
 * graph's shared directions, so these destinations use the same actions as the rest of the graph.
 * The private constructor leaves only the companion functions usable.
 */
package com.galralia.calories.ui.onboarding.fragments

import androidx.navigation.NavDirections
import com.galralia.calories.NavGraphOnboardingDirections
import com.galralia.calories.ui.onboarding.models.IdentifierData

class SignUpSlidesFragmentDirections private constructor() {
  companion object {
    fun actionToOnboardingWelcomeFragment(): NavDirections =
        NavGraphOnboardingDirections.actionToOnboardingWelcomeFragment()

    fun actionToLoginFragment(): NavDirections = NavGraphOnboardingDirections.actionToLoginFragment()

    fun actionToSignUpFragment(): NavDirections =
        NavGraphOnboardingDirections.actionToSignUpFragment()

    fun actionToIdentifierFragment(IdentifierData: IdentifierData): NavDirections =
        NavGraphOnboardingDirections.actionToIdentifierFragment(IdentifierData)

    /**
     * The flag is forwarded unchanged as the exit-flow destination's argument.
     */
    fun actionToExitFlowFragment(isExitFlow: Boolean): NavDirections =
        NavGraphOnboardingDirections.actionToExitFlowFragment(isExitFlow)
  }
}

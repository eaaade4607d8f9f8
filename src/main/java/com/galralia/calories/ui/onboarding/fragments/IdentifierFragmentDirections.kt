/*
 * Gives the identifier screen its navigation targets. Each call is forwarded to the shared
 * onboarding graph's global actions, so every method returns whatever NavGraphOnboardingDirections
 * builds for that destination.
 */
package com.galralia.calories.ui.onboarding.fragments

import androidx.navigation.NavDirections

import com.galralia.calories.NavGraphOnboardingDirections
import com.galralia.calories.ui.onboarding.models.IdentifierData

/**
 * The private constructor blocks instances, so callers reach the actions only through the
 * companion functions.
 */
public class IdentifierFragmentDirections private constructor() {
  public companion object {
    public fun actionToOnboardingWelcomeFragment(): NavDirections =
        NavGraphOnboardingDirections.actionToOnboardingWelcomeFragment()

    public fun actionToLoginFragment(): NavDirections =
        NavGraphOnboardingDirections.actionToLoginFragment()

    public fun actionToSignUpFragment(): NavDirections =
        NavGraphOnboardingDirections.actionToSignUpFragment()

    /**
     * The IdentifierData object is handed to the global action as is, and the action carries it as
     * the destination's argument.
     */
    public fun actionToIdentifierFragment(data: IdentifierData): NavDirections =
        NavGraphOnboardingDirections.actionToIdentifierFragment(data)

    /**
     * The isExitFlow flag is passed on to the exit-flow destination as is, with no checks here.
     */
    public fun actionToExitFlowFragment(isExitFlow: Boolean): NavDirections =
        NavGraphOnboardingDirections.actionToExitFlowFragment(isExitFlow)
  }
}

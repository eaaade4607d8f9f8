/*
 * Lists the navigation targets reachable from the login screen. All five methods delegate to
 * NavGraphOnboardingDirections, so they return the same actions as the other onboarding screens.
 */
package com.galralia.calories.ui.onboarding.fragments

import androidx.navigation.NavDirections

import com.galralia.calories.NavGraphOnboardingDirections
import com.galralia.calories.ui.onboarding.models.IdentifierData

/**
 * It cannot be instantiated, and every action is read from the companion object.
 */
public class LoginFragmentDirections private constructor() {
  public companion object {
    public fun actionToOnboardingWelcomeFragment(): NavDirections =
        NavGraphOnboardingDirections.actionToOnboardingWelcomeFragment()

    public fun actionToLoginFragment(): NavDirections =
        NavGraphOnboardingDirections.actionToLoginFragment()

    public fun actionToSignUpFragment(): NavDirections =
        NavGraphOnboardingDirections.actionToSignUpFragment()

    /**
     * The identifier destination needs an IdentifierData, so this method takes one and forwards it
     * as the navigation argument.
     */
    public fun actionToIdentifierFragment(data: IdentifierData): NavDirections =
        NavGraphOnboardingDirections.actionToIdentifierFragment(data)

    /**
     * The exit-flow destination takes a Boolean argument, which comes straight from the caller.
     */
    public fun actionToExitFlowFragment(isExitFlow: Boolean): NavDirections =
        NavGraphOnboardingDirections.actionToExitFlowFragment(isExitFlow)
  }
}

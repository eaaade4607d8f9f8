/*
 * Supplies the welcome screen's navigation targets. The sign-up slides action is built here from
 * its resource id and takes no arguments. The other five actions are global onboarding actions
 * forwarded to NavGraphOnboardingDirections.
 */
package com.galralia.calories.ui.onboarding.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.galralia.calories.NavGraphOnboardingDirections
import com.galralia.calories.R
import com.galralia.calories.ui.onboarding.models.IdentifierData

/**
 * The private constructor leaves the companion functions as the only entry point.
 */
public class OnboardingWelcomeFragmentDirections private constructor() {
  public companion object {
    /**
     * ActionOnlyNavDirections holds only the action id and gives an empty argument bundle, so the
     * sign-up slides destination receives no arguments.
     */
    public fun actionToSignUpSlidesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_signUpSlidesFragment)

    public fun actionToOnboardingWelcomeFragment(): NavDirections =
        NavGraphOnboardingDirections.actionToOnboardingWelcomeFragment()

    public fun actionToLoginFragment(): NavDirections =
        NavGraphOnboardingDirections.actionToLoginFragment()

    public fun actionToSignUpFragment(): NavDirections =
        NavGraphOnboardingDirections.actionToSignUpFragment()

    /**
     * Unlike the sign-up slides action, this one carries an argument: the IdentifierData that the
     * caller gives.
     */
    public fun actionToIdentifierFragment(data: IdentifierData): NavDirections =
        NavGraphOnboardingDirections.actionToIdentifierFragment(data)

    public fun actionToExitFlowFragment(isExitFlow: Boolean): NavDirections =
        NavGraphOnboardingDirections.actionToExitFlowFragment(isExitFlow)
  }
}

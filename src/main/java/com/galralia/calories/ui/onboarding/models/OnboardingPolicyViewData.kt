/*
 * Wraps one policy string under the single field policy.
 */
package com.galralia.calories.ui.onboarding.models

data class OnboardingPolicyViewData(
    val policy : String
)

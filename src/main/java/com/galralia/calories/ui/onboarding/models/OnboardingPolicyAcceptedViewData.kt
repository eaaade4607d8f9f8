/*
 * Wraps one accepted-policy detail object under the single field policy.
 */
package com.galralia.calories.ui.onboarding.models

data class OnboardingPolicyAcceptedViewData(
    val policy : OnboardingPolicyAcceptedDetailViewData
)

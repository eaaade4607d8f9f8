/*
 * Holds an insurance acceptance flag, a user email, and an email-sending flag.
 */
package com.galralia.calories.ui.onboarding.models

data class OnboardingPolicyAcceptedDetailViewData(
    val insuranceAccepted: Boolean,
    val userEmail: String,
    val sendEmail: Boolean
)

/*
 * Wraps one terms string under the single field terms.
 */
package com.galralia.calories.ui.onboarding.models

data class OnboardingTermsViewData(
    val terms: String
)

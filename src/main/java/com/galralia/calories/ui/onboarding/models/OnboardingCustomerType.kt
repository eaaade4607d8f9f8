package com.galralia.calories.ui.onboarding.models

/**
 * Lists three onboarding customer types named for benefits, insurance, or both.
 */
enum class OnboardingCustomerType {
    BENEFITS_AND_INSURANCE,
    ONLY_BENEFITS,
    ONLY_INSURANCE
}

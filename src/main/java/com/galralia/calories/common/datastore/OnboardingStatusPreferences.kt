/*
 * Wraps the onboarding status string read from its own preference store.
 */
package com.galralia.calories.common.datastore

data class OnboardingStatusPreferences(
    val status: String
)

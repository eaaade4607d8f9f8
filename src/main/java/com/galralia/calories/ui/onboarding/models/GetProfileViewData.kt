/*
 * Immutable profile response snapshot bundling onboarding status and session with profile data.
 */
package com.galralia.calories.ui.onboarding.models

data class GetProfileViewData(
    val onboardingStatus: String,
    val session: String,
    val profileData: ProfileViewData
)

/*
 * Bundles a created user's benefit and insurance flags, optional agreement, session and profile.
 */
package com.galralia.calories.ui.onboarding.models

data class UserCreatedViewData(
    val hasBenefits: Boolean,
    val hasInsurance: Boolean,
    val agreement: AgreementViewData?,
    val session: String,
    val profileData: ProfileViewData,
)

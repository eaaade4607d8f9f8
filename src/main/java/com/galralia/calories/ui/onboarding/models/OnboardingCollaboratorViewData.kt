/*
 * Holds one collaborator, with benefit and insurance flags, its organization and its benefit list.
 */
package com.galralia.calories.ui.onboarding.models

data class OnboardingCollaboratorViewData(
    val id: String,
    val name: String,
    val hasBenefits: Boolean,
    val hasInsurance: Boolean,
    val organization: OrganizationViewData,
    val benefits: List<BenefitOnboardingViewData>
)

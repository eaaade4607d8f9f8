/*
 * Holds an agreement's display name with its optional organization details.
 */
package com.galralia.calories.ui.onboarding.models

data class AgreementViewData(
    val name: String,
    val organization: OrganizationViewData?
)

/*
 * Immutable holder for an organization's name, icon, holding code and co-branding flag.
 */
package com.galralia.calories.ui.onboarding.models

data class OrganizationViewData(
    val name: String,
    val icon: String,
    val holdingCode: String,
    val isCoBranding: Boolean
)

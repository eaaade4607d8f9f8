/*
 * Pairs a user country string with its list of identification documents.
 */
package com.galralia.calories.ui.onboarding.models

data class OnboardingCountryViewData(
    val documentList: List<IdentificationDocumentsViewData>,
    val userCountry: String
)

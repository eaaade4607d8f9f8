/*
 * Holds a user country string and a list of identification documents parsed from JSON; both
 * default to null when absent.
 */
package com.galralia.calories.data.model.onboarding

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OnboardingCountryData(
    @Json(name = "document_list")
    val documentList: List<OnboardingIdentificationDocumentsData>? = null,
    @Json(name = "user_country")
    val userCountry: String? = null
)

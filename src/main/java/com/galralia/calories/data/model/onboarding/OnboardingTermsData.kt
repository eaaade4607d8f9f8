/*
 * Wraps one optional terms string read from the JSON key terms.
 */
package com.galralia.calories.data.model.onboarding

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OnboardingTermsData(
    @Json(name = "terms") val terms: String? = null
)

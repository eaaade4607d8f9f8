/*
 * Wraps one optional privacy policy string read from the key privacy_policy.
 */
package com.galralia.calories.data.model.onboarding

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OnboardingPrivacyPolicyData(
    @Json(name = "privacy_policy") val privacyPolicy: String? = null
)

/*
 * Wraps one optional policy string read from the JSON key policy.
 */
package com.galralia.calories.data.model.onboarding

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OnboardingPolicyData(
    @Json(name = "policy") val policy: String? = null
)

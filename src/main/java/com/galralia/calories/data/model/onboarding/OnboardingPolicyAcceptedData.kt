/*
 * Wraps an optional policy detail object read from the "policy" key; if the key is absent, it
 * stays null.
 */
package com.galralia.calories.data.model.onboarding

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OnboardingPolicyAcceptedData(
  @param:Json(name = "policy") val policy: OnboardingPolicyAcceptedDetailData? = null,
)

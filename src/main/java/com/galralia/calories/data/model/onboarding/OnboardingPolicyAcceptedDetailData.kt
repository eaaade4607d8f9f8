/*
 * Carries three optional fields, an email string and two flags, mapped to snake_case JSON keys;
 * any absent key stays null.
 */
package com.galralia.calories.data.model.onboarding

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OnboardingPolicyAcceptedDetailData(
    @Json(name = "user_email") val userEmail: String? = null,
    @Json(name = "insurance_accepted") val insuranceAccepted: Boolean? = null,
    @Json(name = "send_email") val sendEmail: Boolean? = null
)

/*
 * Holds a JSON object with five optional snake_case keys, two of them nested objects. Each
 * property is nullable and defaults to null.
 */
package com.galralia.calories.data.model.onboarding

import com.galralia.calories.data.model.profile.ProfileData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter = true, Moshi uses the dedicated OnboardingUserCreatedDataJsonAdapter class
 * instead of reflecting over properties.
 */
@JsonClass(generateAdapter = true)
data class OnboardingUserCreatedData(
    @Json(name = "has_benefits") val hasBenefits: Boolean? = null,
    @Json(name = "has_insurance") val hasInsurance: Boolean? = null,
    @Json(name = "agreement") val agreement: AgreementData? = null,
    @Json(name = "session") val session: String? = null,
    @Json(name = "profile") val profileData: ProfileData? = null,
)

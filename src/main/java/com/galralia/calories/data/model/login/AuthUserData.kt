/*
 * Holds a session string, a profile, an onboarding status and three boolean flags. Each is bound
 * to a snake_case JSON key and defaults to null, so any key may be absent.
 */
package com.galralia.calories.data.model.login

import com.galralia.calories.data.model.profile.ProfileData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)

data class AuthUserData(
    @Json(name = "session") val session: String? = null,
    @Json(name = "profile") val profileData: ProfileData? = null,
    @Json(name = "onboarding_status") val onboardingStatus: String? = null,
    @Json(name = "has_principal_contract_cla") val hasPrincipalContractCLA: Boolean? = null,
    @Json(name = "has_secondary_contract_cla") val hasSecondaryContractCLA: Boolean? = null,
    @Json(name = "is_valid") val isValid: Boolean? = null
)

/*
 * Holds a registration response with a session string and nested profile, each mapped from its
 * JSON key and null when absent.
 */
package com.galralia.calories.data.model.onboarding

import com.galralia.calories.data.model.profile.ProfileData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseRegisterUserData(
    @Json(name = "session")
    val session: String? = null,

    @Json(name = "profile")
    val profile: ProfileData? = null
)

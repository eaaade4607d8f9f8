package com.galralia.calories.data.model.onboarding.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The sign-up check of an e-mail and password before the account is created.
 */
@JsonClass(generateAdapter = true)
data class ValidateIDCollaboratorDataRequest(
    @Json(name = "email")
    val email: String? = null,
    @Json(name = "password")
    val password: String? = null
)

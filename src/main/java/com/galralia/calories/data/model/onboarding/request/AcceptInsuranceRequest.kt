/*
 * Moshi-serialized request body whose only field, origin, defaults to "android" when the caller
 * omits it.
 */
package com.galralia.calories.data.model.onboarding.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AcceptInsuranceRequest(
    @Json(name = "origin") val origin: String? = "android",
)

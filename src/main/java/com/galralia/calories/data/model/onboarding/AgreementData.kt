/*
 * Optional agreement name and organization, mapped to JSON keys of the same names through Moshi.
 */
package com.galralia.calories.data.model.onboarding

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AgreementData(
    @Json(name = "name")
    val name: String? = null,

    @Json(name = "organization")
    val organization: OrganizationData? = null,
)

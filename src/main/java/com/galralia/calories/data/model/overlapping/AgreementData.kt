package com.galralia.calories.data.model.overlapping

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * An agreement the user still has to accept: its id, name and organization. Every field defaults
 * to null.
 */
@JsonClass(generateAdapter = true)
data class AgreementData(
    @Json(name = "id")
    val id: Int? = null,
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "organization")
    val organization: OrganizationData? = null
)

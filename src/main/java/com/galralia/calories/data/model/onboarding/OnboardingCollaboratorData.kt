/*
 * Holds the collaborator record that its Moshi adapter reads from and writes to JSON. Every
 * property is nullable and defaults to null, so any missing key leaves its field null.
 */
package com.galralia.calories.data.model.onboarding

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OnboardingCollaboratorData(
    @Json(name = "id")
    val id: String? = null,
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "has_benefits")
    val hasBenefits: Boolean? = null,
    @Json(name = "has_insurance")
    val hasInsurance: Boolean? = null,
    @Json(name = "organization")
    val organization: OrganizationData? = null,
    @Json(name = "benefits")
    val benefits: List<OnboardingBenefitData>? = null
)

package com.galralia.calories.data.model.onboarding

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Ojo, aqui pueden venir varios agreements.
 */
@JsonClass(generateAdapter = true)
data class AgreementsData(
  @Json(name = "agreements")
  val agreements: List<OnboardingCollaboratorData>? = null,
)

/*
 * Holds one identification document type read from JSON, with its type names in several languages
 * and the country it belongs to, each property mapped from a snake_case key.
 */
package com.galralia.calories.data.model.onboarding

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property has a default, so any key may be missing from the JSON; hasPriority defaults to
 * false and all the others to null.
 */
@JsonClass(generateAdapter = true)
data class OnboardingIdentificationDocumentsData(
  @param:Json(name = "id") val id: Int? = null,
  @param:Json(name = "id_type") val idType: String? = null,
  @param:Json(name = "type_name") val typeName: String? = null,
  @param:Json(name = "type_name_en") val typeNameEn: String? = null,
  @param:Json(name = "type_name_es") val typeNameEs: String? = null,
  @param:Json(name = "id_country") val idCountry: Int? = null,
  @param:Json(name = "country_code") val countryCode: String? = null,
  @param:Json(name = "country_name") val countryName: String? = null,
  @param:Json(name = "alpha_3") val alpha3: String? = null,
  @param:Json(name = "flag_code") val flagCode: String? = null,
  @param:Json(name = "has_priority") val hasPriority: Boolean? = false,
  @param:Json(name = "display_name") val displayName: String? = null,
)

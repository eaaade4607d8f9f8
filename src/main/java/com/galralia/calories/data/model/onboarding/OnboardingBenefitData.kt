/*
 * Five optional strings describing an onboarding benefit, each defaulting to null; the @Json
 * names, not the property names, set the JSON keys.
 */
package com.galralia.calories.data.model.onboarding

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OnboardingBenefitData(
  @Json(name = "code")
  val code: String? = null,

  @Json(name = "title")
  val title: String? = null,

  @Json(name = "icon")
  val icon: String? = null,

  @Json(name = "color_background_icon")
  val colorBackgroundIcon: String? = null,

  @Json(name = "colorsubdescription")
  val colorSubDescription: String? = null,
)

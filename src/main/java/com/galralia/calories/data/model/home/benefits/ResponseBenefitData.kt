/*
 * Wraps the response's "available_benefits" object. If that key is absent or null, benefitsList is
 * null.
 */
package com.galralia.calories.data.model.home.benefits

import com.galralia.calories.data.model.home.athleteprofile.AvailableBenefitsData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseBenefitData(
    @Json(name = "available_benefits") val benefitsList: AvailableBenefitsData? = null,
)

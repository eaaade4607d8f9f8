/*
 * Wraps the list of ServiceData entries read from list_benefits; the list is null when the key is
 * missing.
 */
package com.galralia.calories.data.model.home.athleteprofile

import com.galralia.calories.data.model.home.benefits.ServiceData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AvailableBenefitsData(
    @Json(name = "list_benefits")
    val benefitsList: List<ServiceData>? = null
)

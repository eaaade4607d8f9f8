/*
 * Wraps a single required service object, read from the JSON key service.
 */
package com.galralia.calories.data.model.betterbenefit

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BenefitData(
    @Json(name = "service") val service: BenefitServiceData
)

/*
 * Wraps one BenefitData under the "service" key, null when absent.
 */
package com.galralia.calories.data.model.home.benefits

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ServiceData(
    @Json(name = "service") val service: BenefitData? = null,
)

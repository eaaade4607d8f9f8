/*
 * Holds one step's optional id, provider service reference, description and order, each defaulting
 * to null when its key is missing.
 */
package com.galralia.calories.data.model.betterbenefit

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BenefitStepsData(
    @Json(name = "id")
    val id: Long? = null,
    @Json(name = "service_by_provider")
    val serviceByProvider: Long? = null,
    @Json(name = "description")
    val description: String? = null,
    @Json(name = "order")
    val order: Long? = null
)

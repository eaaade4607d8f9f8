/*
 * Pairs a required category with an optional benefit list, which is read from the JSON key
 * services.
 */
package com.galralia.calories.data.model.betterbenefit

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BenefitsOrderData(
    @Json(name = "category")
    val category: CategoryData,
    @Json(name = "services")
    val benefits: List<BenefitData>? = null
)

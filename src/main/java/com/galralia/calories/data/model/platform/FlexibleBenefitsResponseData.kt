/*
 * Holds the flexible-benefits response as four nullable properties, each defaulting to null when
 * absent from the JSON.
 */
package com.galralia.calories.data.model.platform

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FlexibleBenefitsResponseData(
    @Json(name = "chosenBenefitIds")
    val chosenBenefitIds: List<Any?>? = null,
    val benefits: List<Benefit>? = null,
    val membership: Membership? = null,
    val totalFlexibleBenefits: Int? = null,
)

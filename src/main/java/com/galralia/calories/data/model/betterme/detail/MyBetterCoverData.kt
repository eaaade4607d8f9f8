/*
 * Moshi maps has_insurance and total_coverage_earned onto two nullable properties that default to
 * null when their keys are missing.
 */
package com.galralia.calories.data.model.betterme.detail

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MyBetterCoverData(

    @Json(name = "has_insurance")
val hasInsurance: Boolean? = null,

    @Json(name = "total_coverage_earned")
val totalCoverageEarned: TotalCoverageEarnedData? = null
)

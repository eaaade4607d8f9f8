package com.galralia.calories.data.model.betterbenefit

import com.galralia.calories.data.model.common.LevelData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The benefits list of the AWS API: every field defaults to null, so any key may be absent. The
 * lists may hold null entries.
 */
@JsonClass(generateAdapter = true)
data class ResponseBenefitListData(
    @Json(name = "list_services_insured") val benefits: List<BenefitData?>? = null,
    @Json(name = "list_services_insured_order") val categories: List<BenefitsOrderData?>? = null,
    @Json(name = "without_benefits_url") val withoutBenefitsUrl: String? = null,
    @Json(name = "available_btg_points") val availableBtgPoints: Double? = null,
    @Json(name = "level") val level: LevelData? = null,
    @Json(name = "gobetterfly_store_url") val goGarlalioStoreUrl: String? = null
)

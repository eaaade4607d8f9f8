/*
 * Describes one benefit service record read from JSON: two optional numeric ids, three optional
 * strings and a nested detail object. Each field is named by its @Json key and defaults to null
 * when absent.
 */
package com.galralia.calories.data.model.betterbenefit

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BenefitServiceData(
    @Json(name = "provider_by_service") val providerByServiceId: Long? = null,
    @Json(name = "insured_plan") val insuredPlanId: Long? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "partner_code") val partnerCode: String? = null,
    @Json(name = "code") val code: String? = null,
    @Json(name = "detail") val detail: BenefitServiceDetailData? = null,
)

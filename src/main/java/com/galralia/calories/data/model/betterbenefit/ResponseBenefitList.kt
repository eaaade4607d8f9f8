/*
 * Holds the benefit list response: insured services, their order entries, a URL, an available
 * points value and a level. Each of these is nullable and defaults to null when its JSON key is
 * absent.
 */
package com.galralia.calories.data.model.betterbenefit

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)

data class ResponseBenefitList(@Json(name = "list_services_insured") val benefits:List<BenefitData>?=null,
                               @Json(name = "list_services_insured_order") val categories:List<BenefitsOrderData>?=null,
                               @Json(name = "without_benefits_url") val withoutBenefitsUrl :String?=null,
                               @Json(name = "available_btg_points") val availableBtgPoints :Double?=null,
                               @Json(name = "level") val level:LevelData?=null,
        )

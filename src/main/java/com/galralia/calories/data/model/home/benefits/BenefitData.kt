/*
 * Holds one benefit entry decoded from JSON by Moshi. Every property is nullable and defaults to
 * null, so any key missing from the payload leaves its property null.
 */
package com.galralia.calories.data.model.home.benefits

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter = true makes Moshi use BenefitDataJsonAdapter instead of reflection. Unlike the
 * other models here this is not a data class, so two instances compare by identity.
 */
@JsonClass(generateAdapter = true)
class BenefitData(
    @Json(name = "service_id") val serviceId: Int? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "provider_code") val providerCode: String? = null,
    @Json(name = "code") val code: String? = null,
    @Json(name = "insured_plan") val insuredPlan: Long? = null,
    @Json(name = "provider_by_service") val providerByService: Int? = null,
    @Json(name = "icon") val icon: String? = null,
    @Json(name = "background_color") val backgroundColor: String? = null,
    @Json(name = "text_color") val textColor: String? = null
)

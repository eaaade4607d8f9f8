package com.galralia.calories.data.model.betterbenefit

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The payload of a benefit's detail: the service the user has with that partner. It defaults to
 * null when absent.
 */
@JsonClass(generateAdapter = true)
data class ResponseBenefitDetailData(
    @Json(name = "detail_service")
    val detailService: BenefitDetailServiceData? = null
)

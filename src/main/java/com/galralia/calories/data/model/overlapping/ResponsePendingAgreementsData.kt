package com.galralia.calories.data.model.overlapping

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The agreements still pending for the user. The list defaults to null when absent.
 */
@JsonClass(generateAdapter = true)
data class ResponsePendingAgreementsData(
    @Json(name = "agreements")
    val agreements: List<AgreementData>? = null
)

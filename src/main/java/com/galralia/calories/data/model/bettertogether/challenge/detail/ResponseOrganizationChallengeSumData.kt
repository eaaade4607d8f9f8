/*
 * Holds the organization sum response, with organization_sum null when absent.
 */
package com.galralia.calories.data.model.bettertogether.challenge.detail

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseOrganizationChallengeSumData(
    @Json(name = "organization_sum")
    val organizationSum: Int? = null
)

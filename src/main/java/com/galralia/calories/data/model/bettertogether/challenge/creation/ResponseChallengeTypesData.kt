/*
 * Holds three optional lists of challenge type entries grouped by kind, plus a selected key and an
 * edit flag; each is read from a snake_case JSON key and defaults to null when missing.
 */
package com.galralia.calories.data.model.bettertogether.challenge.creation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseChallengeTypesData(
    @Json(name = "donation_challenges") val donationChallengesList: List<ChallengeTypesMetricData>? = null,
    @Json(name = "physical_activity_challenges") val physicalActivityChallengesList: List<ChallengeTypesMetricData>? = null,
    @Json(name = "mental_wellness_challenges") val mentalWellnessChallengesList: List<ChallengeTypesMetricData>? = null,
    @Json(name = "selected_key") val selectedKey: String? = null,
    @Json(name = "can_be_edited") val canBeEdited : Boolean? = null
)

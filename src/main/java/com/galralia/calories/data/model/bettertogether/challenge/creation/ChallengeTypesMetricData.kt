/*
 * Holds one challenge metric option read from JSON with Moshi.
 */
package com.galralia.calories.data.model.bettertogether.challenge.creation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property defaults to null, so is_available and has_exclusive_campaign each hold true,
 * false or null when absent.
 */
@JsonClass(generateAdapter = true)
    data class ChallengeTypesMetricData(
        @Json(name = "metric")
        val metric: String? = null,
        @Json(name = "title")
        val title: String? = null,
        @Json(name = "is_available")
        val isAvailable: Boolean? = null,
        @Json(name = "has_exclusive_campaign")
        val hasExclusiveCampaign: Boolean? = null
    )

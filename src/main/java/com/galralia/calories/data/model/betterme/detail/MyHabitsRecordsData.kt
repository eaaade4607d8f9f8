/*
 * Moshi fills athleteIntegrations from the athlete_integrations key, leaving it null when the key
 * is absent.
 */
package com.galralia.calories.data.model.betterme.detail

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MyHabitsRecordsData(

    @Json(name = "athlete_integrations")
val athleteIntegrations: AthleteIntegrationsData? = null
)

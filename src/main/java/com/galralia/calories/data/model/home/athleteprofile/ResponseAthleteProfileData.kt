/*
 * The top-level response, which holds the athlete object under the key athlete; it is null when
 * that key is missing.
 */
package com.galralia.calories.data.model.home.athleteprofile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseAthleteProfileData(
    @Json(name = "athlete")
    val athleteProfileData: AthleteProfileData? = null
)

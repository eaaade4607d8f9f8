/*
 * Holds an athlete's name, avatar and notification flag, read from the JSON keys name, avatar and
 * has_notifications; each field is null unless set.
 */
package com.galralia.calories.data.model.home.athleteprofile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AthleteProfileData(
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "avatar")
    val avatar: String? = null,
    @Json(name = "has_notifications")
    val hasNotifications: Boolean? = null
)

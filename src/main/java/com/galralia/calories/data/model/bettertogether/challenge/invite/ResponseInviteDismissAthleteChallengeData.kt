/*
 * Holds an optional success flag and athlete, each left null when its key is absent.
 */
package com.galralia.calories.data.model.bettertogether.challenge.invite

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseInviteDismissAthleteChallengeData(
    @Json(name = "success")
    val success: Boolean? = null,

    @Json(name = "athlete")
    val athlete: AthleteData? = null
)

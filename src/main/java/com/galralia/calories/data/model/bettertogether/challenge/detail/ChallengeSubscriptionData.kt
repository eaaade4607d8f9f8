/*
 * Carries two optional Boolean flags read from the JSON keys suscriptable and
 * can_leave_a_challenge; each defaults to null when absent.
 */
package com.galralia.calories.data.model.bettertogether.challenge.detail

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChallengeSubscriptionData(
    @Json(name="suscriptable")
    val subscriptable: Boolean? = null,
    @Json(name="can_leave_a_challenge")
    val canLeaveAChallenge: Boolean? = null
)

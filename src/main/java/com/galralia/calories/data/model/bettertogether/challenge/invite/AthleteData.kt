/*
 * Holds one athlete entry read from JSON under the keys id, username, avatar and invited; every
 * property is nullable and defaults to null.
 */
package com.galralia.calories.data.model.bettertogether.challenge.invite

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JvmSuppressWildcards
@JsonClass(generateAdapter = true)
data class AthleteData(
    @Json(name = "id")
    val athleteId: Int? = null,
    @Json(name = "username")
    val username: String? = null,
    @Json(name = "avatar")
    val avatar: String? = null,
    @Json(name = "invited")
    val isInvited: Boolean? = null
)

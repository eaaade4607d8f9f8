/*
 * Describes one challenge in a category list as Moshi decodes it from JSON, with each snake_case
 * key mapped to a camelCase property. Every property is nullable and defaults to null, so a key
 * that is absent or null in the payload becomes null instead of failing the parse. Start and end
 * dates arrive both as strings and as numeric timestamps.
 */
package com.galralia.calories.data.model.bettertogether.challenge.list.category

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChallengeByCategoryData(
    @Json(name = "id") val id: Int? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "image") val image: String? = null,
    @Json(name = "total_participants") val totalParticipants: Int? = null,
    @Json(name = "image_avatars") val imageAvatars: List<String>? = null,
    @Json(name = "is_challenge_group") val isChallengeGroup: Boolean? = null,
    @Json(name = "is_the_owner") val isTheOwner: Boolean? = null,
    @Json(name = "owner_avatar") val ownerAvatar: String? = null,
    @Json(name = "owner_username") val ownerUsername: String? = null,
    @Json(name = "end_date") val endDate: String? = null,
    @Json(name = "days_to_end") val daysToEnd: Int? = null,
    @Json(name = "days_to_start") val daysToStart: Int? = null,
    @Json(name = "is_athlete_in_challenge") val isAthleteInChallenge: Boolean? = null,
    @Json(name = "won_medal") val wonMedal: String? = null,
    @Json(name = "suscriptable") val subscriptable: Boolean? = null,
    @Json(name = "aditional_challenge_was_unlocked") val aditionalChallengeWasUnlocked: Boolean? = null,
    @Json(name = "can_leave_challenges") val canLeaveChallenges: Boolean? = null,
    @Json(name = "btg_points") val btgPoints: Double? = null,
    @Json(name = "end_date_timestamp") val endDateTimestamp: Double? = null,
    @Json(name = "objetive_value") val objectiveValue: Int? = null,
    @Json(name = "start_date") val startDate: String? = null,
    @Json(name = "start_date_timestamp") val startDateTimestamp: Double? = null,
    @Json(name = "current_medal") val currentMedal: String? = null,
    @Json(name = "advance_percentage") val advancePercentage: Int? = null,
    @Json(name = "index") val index: Int? = null
)

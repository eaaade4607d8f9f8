/*
 * Holds one challenge's detail as Moshi parses it from JSON, mapping each snake_case key to a
 * camelCase property through its @Json name. Every property is nullable with a null default, so an
 * absent key or a JSON null gives null rather than a parse error. Keys spelled "objetive" must
 * stay as written to match the payload, even though the properties say "objective". The ranking
 * summary is parsed as a nested RankingResumeData object.
 */
package com.galralia.calories.data.model.bettertogether.challenge.detail

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChallengeDetailData(
	@Json(name = "id")
	val id: Int? = null,
	@Json(name = "name")
	val name: String? = null,
	@Json(name = "state")
	val state: String? = null,
	@Json(name = "image")
	val image: String? = null,
	@Json(name = "start_date")
	val startDate: String? = null,
	@Json(name = "end_date")
	val endDate: String? = null,
	@Json(name = "goal_metric")
	val goalMetric: String? = null,
	@Json(name = "objetive_value")
	val objectiveValue: Int? = null,
	@Json(name = "sum_objetive_value")
	val sumObjectiveValue: Int? = null,
	@Json(name = "btg_points")
	val btgPoints: Double? = null,
	@Json(name = "total_participants")
	val totalParticipants: Int? = null,
	@Json(name = "image_avatars")
	val imageAvatars: List<String>? = null,
	@Json(name = "days_to_end")
	val daysToEnd: Int? = null,
	@Json(name = "days_to_start")
	val daysToStart: Int? = null,
	@Json(name = "advance_percentage")
	val advancePercentage: Int? = null,
	@Json(name = "created_by")
	val createdBy: String? = null,
	@Json(name = "is_athlete_in_challenge")
	val isAthleteInChallenge: Boolean? = null,
	@Json(name = "current_medal")
	val currentMedal: String? = null,
	@Json(name = "current_medal_image")
	val currentMedalImage: String? = null,
	@Json(name = "won")
	val wonChallenge: Boolean? = null,
	@Json(name = "is_challenge_group")
	val isChallengeGroup: Boolean? = null,
	@Json(name = "description")
	val description: String? = null,
	@Json(name = "sum_objetive_value_float")
	val sumObjectiveValueFloat: Double? = null,
	@Json(name = "is_the_owner")
	val isTheOwner: Boolean? = null,
	@Json(name = "ranking")
	val ranking: RankingResumeData? = null,
	@Json(name = "user_was_uninvited")
	val userWasUnInvited: Boolean? = null,
)

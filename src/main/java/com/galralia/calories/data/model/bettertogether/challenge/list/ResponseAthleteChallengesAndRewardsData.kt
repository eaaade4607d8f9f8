/*
 * Carries an athlete's challenge and reward summary as decoded from JSON, with each key mapped
 * through its @Json name. Every property is nullable and defaults to null, so any key missing from
 * the payload leaves its property null.
 */
package com.galralia.calories.data.model.bettertogether.challenge.list

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseAthleteChallengesAndRewardsData(
    @Json(name = "active_challenges") val activeChallenges: Int? = null,
    @Json(name = "future_challenges") val futureChallenges: Int? = null,
    @Json(name = "finish_challenges") val finishChallenges: Int? = null,
    @Json(name = "total_rewards") val totalRewards: Int? = null,
    @Json(name = "can_create_challenges") val canCreateChallenges: Boolean? = null,
    @Json(name = "total_active_and_future_groups") val totalGroupChallenges: Int? = null,
    @Json(name = "show_group_card") val showGroupCard: Boolean? = null,
    @Json(name = "show_new_challenge_banner") val showNewChallengeBanner: Boolean? = null,
)

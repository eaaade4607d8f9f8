/*
 * Holds an optional pending rewards count, mapped from the JSON key pending_rewards_count.
 */
package com.galralia.calories.data.model.betterme.detail

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MyRewardsData(
    @Json(name = "pending_rewards_count") val pendingRewardsCount: Int? = null
)

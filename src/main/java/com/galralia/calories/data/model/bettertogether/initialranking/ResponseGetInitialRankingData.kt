package com.galralia.calories.data.model.bettertogether.initialranking

import com.galralia.calories.data.model.common.LevelData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The ranking's starting data (get_initial_ranking): balance, the leaderboard and metric it opens
 * on, level and links. Every field defaults to null, so any key may be absent.
 */
@JsonClass(generateAdapter = true)
data class ResponseGetInitialRankingData(
    @Json(name = "available_btg_points")
    val availableBtgPoints: Double? = null,
    @Json(name = "combo_leaderboard")
    val comboLeaderboard: ComboLeaderboardData? = null,
    @Json(name = "goal_metric")
    val goalMetric: GoalMetricData? = null,
    @Json(name = "has_insurance")
    val hasInsurance: Boolean? = null,
    @Json(name = "level")
    val level: LevelData? = null,
    @Json(name = "total_combo_options")
    val totalComboOptions: Int? = null,
    @Json(name = "win_more_url")
    val winMoreUrl: String? = null,
    @Json(name = "show_challenge_tab")
    val showChallengeTab: Boolean? = null
)

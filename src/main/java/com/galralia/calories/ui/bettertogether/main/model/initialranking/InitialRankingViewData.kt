/*
 * View model for the initial ranking screen. The leaderboard, goal metric and level may be null
 * and default to null. The error and id fields override BaseViewData and are mutable vars.
 */
package com.galralia.calories.ui.bettertogether.main.model.initialranking

import com.galralia.calories.ui.common.model.LevelViewData
import com.galralia.calories.ui.model.BaseViewData

data class InitialRankingViewData(
    val availableBtgPoints: Double,
    val comboLeaderboard: ComboLeaderboardViewData? = null,
    val goalMetric: GoalMetricViewData? = null,
    val hasInsurance: Boolean,
    val level: LevelViewData? = null,
    val totalComboOptions: Int,
    val winMoreUrl: String,
    val showChallengeTab: Boolean,
    override var error: Boolean,
    override var errorCode: Int,
    override var errorMsg: String,
    override var id: Int,
    override var showError: Boolean
) : BaseViewData()

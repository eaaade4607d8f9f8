/*
 * Turns a network response wrapper whose fields may all be null into the non-null view model for
 * the initial ranking screen. Each missing value is replaced with a zero, false or empty default.
 * The main mapping reads the payload fields and hands level conversion to the injected LevelMapper
 * and the two nested objects to private-style helpers. It also copies the wrapper's error fields
 * alongside the payload.
 */
package com.galralia.calories.ui.bettertogether.main.mapper

import com.galralia.calories.data.model.BaseResponseData
import com.galralia.calories.data.model.bettertogether.initialranking.ComboLeaderboardData
import com.galralia.calories.data.model.bettertogether.initialranking.GoalMetricData
import com.galralia.calories.data.model.bettertogether.initialranking.ResponseGetInitialRankingData
import com.galralia.calories.ui.bettertogether.main.model.initialranking.ComboLeaderboardViewData
import com.galralia.calories.ui.bettertogether.main.model.initialranking.GoalMetricViewData
import com.galralia.calories.ui.bettertogether.main.model.initialranking.InitialRankingViewData
import com.galralia.calories.ui.common.mapper.LevelMapper
import com.galralia.calories.utils.Mapper

import javax.inject.Inject

class InitialRankingMapper @Inject constructor(
    private val levelMapper: LevelMapper
): Mapper<InitialRankingViewData, BaseResponseData<ResponseGetInitialRankingData>> {
    /**
     * If the payload itself is null, every payload field falls back to its default and the level
     * is whatever LevelMapper returns for null. The error fields are still read from the wrapper.
     */
    override fun executeMapping(type: BaseResponseData<ResponseGetInitialRankingData>): InitialRankingViewData {
        return InitialRankingViewData(
            availableBtgPoints = type.response?.availableBtgPoints ?: 0.0,
            comboLeaderboard = parseComboLeaderboardToViewData(type.response?.comboLeaderboard),
            goalMetric = parseGoalMetricToViewData(type.response?.goalMetric),
            hasInsurance = type.response?.hasInsurance ?: false,
            level = levelMapper.executeMapping(type.response?.level),
            totalComboOptions = type.response?.totalComboOptions ?: 0,
            winMoreUrl = type.response?.winMoreUrl ?: "",
            showChallengeTab = type.response?.showChallengeTab ?: false,
            error = type.error ?: false,
            errorCode = type.errorCode ?: 0,
            errorMsg = type.errorMsg ?: "",
            id = type.id ?: 0,
            showError = type.showError ?: false
        )
    }

    /**
     * An absent metric yields null rather than an empty object, and a present metric with a null
     * name gets an empty string.
     */
    private fun parseGoalMetricToViewData(goalMetric: GoalMetricData?): GoalMetricViewData? =
        goalMetric?.run {
            GoalMetricViewData(
                name = this.name ?: ""
            )
        }

    /**
     * Unlike the goal metric helper this one is public. A null leaderboard gives null, and in a
     * present one a null id becomes 0.
     */
    fun parseComboLeaderboardToViewData(type: ComboLeaderboardData?): ComboLeaderboardViewData? =
        type?.run {
            ComboLeaderboardViewData(
                id = this.id ?: 0,
                name = this.name ?: "",
                objectType = this.objectType ?: ""
            )
        }
}

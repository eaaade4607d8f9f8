/*
 * Converts the wrapped daily-activity response into its view model, copying the envelope fields
 * with defaults. The nested activity section is built by a helper that calls the coverage and
 * level helpers for its sub-objects. Each helper returns null when its own input is null, so
 * absence stays at the level where it occurs and is not replaced by objects full of defaults.
 * Missing scalar fields become 0, 0.0 or an empty string. The class keeps no state.
 */
package com.galralia.calories.ui.home.mapper

import com.galralia.calories.data.model.BaseResponseData
import com.galralia.calories.data.model.common.LevelData
import com.galralia.calories.data.model.home.dailyactivity.DailyActivityData
import com.galralia.calories.data.model.home.dailyactivity.ResponseDailyActivityData
import com.galralia.calories.data.model.init.CoverageData
import com.galralia.calories.ui.common.model.LevelViewData
import com.galralia.calories.ui.home.model.dailyactivity.DailyActivityViewData
import com.galralia.calories.ui.home.model.dailyactivity.ResponseDailyActivityViewData
import com.galralia.calories.ui.init.model.CoverageViewData
import com.galralia.calories.utils.Mapper

import javax.inject.Inject

class DailyActivityMapper @Inject constructor() :
    Mapper<ResponseDailyActivityViewData, BaseResponseData<ResponseDailyActivityData>> {
    override fun executeMapping(type: BaseResponseData<ResponseDailyActivityData>) = ResponseDailyActivityViewData(
        error = type.error ?: false,
        errorCode = type.errorCode ?: 0,
        errorMsg = type.errorMsg ?: "",
        id = type.id ?: 0,
        showError = type.showError ?: false,
        dailyActivityViewData = dailyActivityViewDataMapper(type.response?.athleteDailyActivityData)
    )

    /**
     * Null when the response or its athleteDailyActivityData is null. Otherwise it always returns
     * an object, but its coverage and level parts may still each be null on their own.
     */
    private fun dailyActivityViewDataMapper(athleteDailyActivityData: DailyActivityData?): DailyActivityViewData? {
        if (athleteDailyActivityData == null) return null
        return DailyActivityViewData(
            earnedCoverageToday = coverageViewDataMapper(athleteDailyActivityData.earnedCoverageToday),
            earnedPointsToday = athleteDailyActivityData.earnedPointsToday ?: 0,
            levelViewData = levelViewDataMapper(athleteDailyActivityData.levelData),
            limitDailyPoints = athleteDailyActivityData.limitDailyPoints ?: 0,
            percentage = athleteDailyActivityData.percentage ?: 0.0
        )
    }

    /**
     * Limits and rates default to 0.0 and counts to 0, so a level with missing data reads as a
     * zero-limit level. For example, a null coverageLimit becomes 0.0 and a null bettercoinsLimit
     * becomes 0.0.
     */
    private fun levelViewDataMapper(levelData: LevelData?): LevelViewData? {
        if (levelData == null) return null

        return LevelViewData(
            bettercoinsDonatedPassLevel = levelData.bettercoinsDonatedPassLevel ?: 0,
            bettercoinsEarnedPassLevel = levelData.bettercoinsEarnedPassLevel ?: 0,
            bettercoinsLimit = levelData.bettercoinsLimit ?: 0.0,
            code = levelData.code ?: "",
            coverageLimit = levelData.coverageLimit ?: 0.0,
            disabledIcon = levelData.disabledIcon ?: "",
            earnRate = levelData.earnRate ?: 0.0,
            icon = levelData.icon ?: "",
            id = levelData.id ?: 0,
            infoLevelsUrl = levelData.infoLevelsUrl ?: "",
            name = levelData.name ?: "",
            order = levelData.order ?: 0
        )
    }

    /**
     * Uses the same field-by-field defaults as the coverage card in BtcCoverageMapper. value stays
     * a string and defaults to an empty string, not to a zero.
     */
    private fun coverageViewDataMapper(totalCoverageData: CoverageData?): CoverageViewData? {
        if (totalCoverageData == null) return null
        return CoverageViewData(
            currency = totalCoverageData.currency ?: "",
            currencyFormat = totalCoverageData.currencyFormat ?: "",
            currencySymbol = totalCoverageData.currencySymbol ?: "",
            value = totalCoverageData.value ?: ""
        )
    }

}

/*
 * Turns a nullable level-progress network response into non-null view data for the screen.
 * executeMapping copies the base error fields, then passes the nested response through private
 * extension functions that replace each missing value with a default: an empty string, zero, false
 * or an empty list. Percentages for the current level and for each entry in the levels list both
 * go through getPercentageToNextLevel.
 */
package com.galralia.calories.ui.betterme.myprogress.mapper

import com.galralia.calories.data.model.BaseResponseData
import com.galralia.calories.data.model.betterme.detail.LevelsArrayData
import com.galralia.calories.data.model.betterme.detail.MyLevelData
import com.galralia.calories.data.model.betterme.myprogress.MyLevelProgressData
import com.galralia.calories.data.model.betterme.myprogress.ResponseMyProgressData
import com.galralia.calories.ui.betterme.model.LevelsArrayViewData
import com.galralia.calories.ui.betterme.myprogress.model.MyLevelProgressViewData
import com.galralia.calories.ui.betterme.myprogress.model.MyLevelViewData
import com.galralia.calories.ui.betterme.myprogress.model.ResponseMyProgressViewData
import com.galralia.calories.utils.FormatUtils
import com.galralia.calories.utils.Mapper
import javax.inject.Inject

class MyProgressMapper @Inject constructor() : Mapper<ResponseMyProgressViewData, BaseResponseData<ResponseMyProgressData>>{
    override fun executeMapping(type: BaseResponseData<ResponseMyProgressData>): ResponseMyProgressViewData {

        // A null response still produces a full MyLevelProgressViewData, because the extensions
        // run on null receivers.
        return ResponseMyProgressViewData(
            error = type.error ?: false,
            errorCode = type.errorCode ?: 0,
            errorMsg = type.errorMsg ?: "",
            id = type.id ?: 0,
            showError = type.showError ?: false,
            myLevelProgressViewData = type.response?.myLevelProgress.getMyLevelProgress()

        )
    }


    private fun MyLevelProgressData?.getMyLevelProgress(): MyLevelProgressViewData {
        return MyLevelProgressViewData(
            myLevel = this?.myLevel.getMyLevelMapper(),
            levelsArray = this?.levelsArray.myProgressMapper()
        )
    }


    private fun MyLevelData?.getMyLevelMapper(): MyLevelViewData {
        return MyLevelViewData(
            actualLevelIconUrl = this?.actualLevel?.icon.orEmpty(),
            actualLevelName = this?.actualLevel?.name.orEmpty(),
            formattedActualLevelProgress = (this?.percentageToNextLevel.getPercentageToNextLevel()).toString()+"%",
            nextLevelRequirement = this?.nextLevelDescriptionPercentage.orEmpty(),
            userLevelProgress = this?.percentageToNextLevel?.toInt() ?: 0,
            levelLandingUrl = this?.actualLevel?.infoLevelsUrl ?: this?.nextLevel?.infoLevelsUrl ?: "",
            hasDonatedLastYear = this?.hasDonatedLastYear ?: false,
            actualLevelCode = this?.actualLevel?.code ?: ""
        )
    }

    /**
     * A null list maps to an empty list, and the elements keep their order.
     */
    private fun List<LevelsArrayData>?.myProgressMapper(): List<LevelsArrayViewData> {
        return this?.map {
            LevelsArrayViewData(
                bettercoinsDonated = it.bettercoinsDonated?.toInt() ?: 0,
                flagLastYear = it.flagLastYear ?: false,
                levelIcon = it.levelIcon.orEmpty(),
                levelName = it.levelName.orEmpty(),
                levelPercentage = (it.levelPercentage.getPercentageToNextLevel()),
                levelCode = it.levelCode.orEmpty()
            )
        } ?: emptyList()
    }

    /**
     * Null gives 0. Otherwise the value is narrowed to Float and passed to
     * FormatUtils.calculateProgress, and the result is truncated toward zero by toInt.
     */
    private fun Double?.getPercentageToNextLevel() =
        this?.let {
            (FormatUtils.calculateProgress(it.toFloat())).toInt()

        } ?: 0
}

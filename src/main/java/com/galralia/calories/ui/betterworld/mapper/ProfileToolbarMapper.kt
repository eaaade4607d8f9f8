/*
 * Builds toolbar view data from a profile response. Level name, icon and available points are read
 * through nested safe calls, so each one becomes null if any link in its chain is null. The
 * wrapper's error fields fall back to false, 0, an empty string and 0.
 */
package com.galralia.calories.ui.betterworld.mapper

import com.galralia.calories.common.model.ToolbarViewData
import com.galralia.calories.data.model.BaseResponseData
import com.galralia.calories.data.model.profile.ResponseProfileData
import com.galralia.calories.utils.Mapper
import javax.inject.Inject

class ProfileToolbarMapper @Inject constructor() :
    Mapper<ToolbarViewData, BaseResponseData<ResponseProfileData>> {

    override fun executeMapping(type: BaseResponseData<ResponseProfileData>): ToolbarViewData {
        with(type) {
            // Available points go through toInt before they are stored as the view's Int.
            return ToolbarViewData(
                levelName = response?.profileData?.levelData?.name,
                icon = response?.profileData?.levelData?.icon,
                availableBtgPoints = response?.profileData?.availableBtgPoints?.toInt(),
                error = error ?: false,
                errorCode = errorCode ?: 0,
                errorMsg = errorMsg ?: "",
                id = id ?: 0,
                showError = showError ?: false
            )
        }
    }
}

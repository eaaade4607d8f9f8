/*
 * Declares the mapping from a profile response to the leaderboard visibility view data.
 */
package com.galralia.calories.repository.settings

import com.galralia.calories.data.model.BaseResponseData
import com.galralia.calories.data.model.profile.ResponseProfileData
import com.galralia.calories.ui.settings.model.ShowInLeaderboardViewData

interface SettingsMapperFacade{
    fun settingsSetShowInLeaderboardExecuteMapper(baseResponseData: BaseResponseData<ResponseProfileData>): ShowInLeaderboardViewData
}

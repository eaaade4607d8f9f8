/*
 * Builds ShowInLeaderboardViewData from a profile response and falls back to defaults when any
 * level of it is missing.
 */
package com.galralia.calories.repository.settings

import com.galralia.calories.data.model.BaseResponseData
import com.galralia.calories.data.model.profile.ResponseProfileData
import com.galralia.calories.ui.settings.model.ShowInLeaderboardViewData

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SettingsMapperFacadeImpl @Inject constructor(

) : SettingsMapperFacade{
    override fun settingsSetShowInLeaderboardExecuteMapper(baseResponseData: BaseResponseData<ResponseProfileData>): ShowInLeaderboardViewData {
        val response = baseResponseData.response
        // A null response or null profileData yields false and 0 days, so an empty response maps
        // to (false, 0).
        val leaderboard = response?.profileData?.showInLeaderboard ?: false
        val days = response?.profileData?.daysToShowInLeaderboard?:0
        return  ShowInLeaderboardViewData(leaderboard,days)
    }
}

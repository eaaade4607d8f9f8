/*
 * Declares settings operations: reading stored user preferences, and two profile calls that both
 * report leaderboard visibility as Resource-wrapped flows.
 */
package com.galralia.calories.repository.settings

import com.galralia.calories.common.datastore.UserPreferences
import com.galralia.calories.data.model.body.GenericBodyRequest
import com.galralia.calories.data.utils.Resource
import com.galralia.calories.ui.settings.model.ShowInLeaderboardViewData

import kotlinx.coroutines.flow.Flow

interface SettingsRepository {

    /**
     * Emits UserPreferences directly, with no Resource loading or error state.
     */
    fun getUserDataForRequest() : Flow<UserPreferences>

    fun setShowInLeaderboard(
        request: GenericBodyRequest,
    ): Flow<Resource<ShowInLeaderboardViewData>>

    fun getOnlyProfile(
        request: GenericBodyRequest
    ): Flow<Resource<ShowInLeaderboardViewData>>

}

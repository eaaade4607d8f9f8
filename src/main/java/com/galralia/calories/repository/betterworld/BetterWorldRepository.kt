/*
 * Declares the data contract for the Better World screens: two request-driven flows of
 * Resource-wrapped view data and one flow of stored user preferences.
 */
package com.galralia.calories.repository.betterworld

import com.galralia.calories.common.datastore.UserPreferences
import com.galralia.calories.common.model.ToolbarViewData
import com.galralia.calories.data.model.body.GenericBodyRequest
import com.galralia.calories.data.utils.Resource
import com.galralia.calories.ui.betterworld.model.BetterWorldUrlViewData

import kotlinx.coroutines.flow.Flow

interface BetterWorldRepository {

    fun getBetterWorldUrl(request: GenericBodyRequest): Flow<Resource<BetterWorldUrlViewData>>

    fun getProfile(request: GenericBodyRequest): Flow<Resource<ToolbarViewData>>

    /**
     * Unlike the other two, it takes no request and yields plain UserPreferences, with no Loading
     * or Error states.
     */
    fun getUserDataForRequest(): Flow<UserPreferences>
}

/*
 * Declares the mapping contract that turns wrapped Better World API responses into view data, one
 * method for the URL response and one for profile-to-toolbar data.
 */
package com.galralia.calories.repository.betterworld

import com.galralia.calories.common.model.ToolbarViewData
import com.galralia.calories.data.model.BaseResponseData
import com.galralia.calories.data.model.betterworld.ResponseBetterWorldUrlData
import com.galralia.calories.data.model.profile.ResponseProfileData
import com.galralia.calories.ui.betterworld.model.BetterWorldUrlViewData

interface BetterWorldMapperFacade {

    /**
     * Takes the full BaseResponseData wrapper, so unwrapping the payload is part of the mapping.
     */
    fun betterWorldUrlExecuteMapper(baseResponseData:BaseResponseData<ResponseBetterWorldUrlData>): BetterWorldUrlViewData

    fun betterWorldProfileExecuteMapper(baseResponseData:BaseResponseData<ResponseProfileData>) : ToolbarViewData

}

/*
 * Declares the Better Me data source as five flow-returning calls, with each result wrapped in
 * Resource.
 */
package com.galralia.calories.repository.betterme

import com.galralia.calories.common.activity.inviteandwin.model.ReferredViewData
import com.galralia.calories.data.model.body.GenericBodyRequest
import com.galralia.calories.data.utils.Resource
import com.galralia.calories.ui.betterme.model.BetterMeViewData
import com.galralia.calories.ui.betterme.mymedals.model.ResponseMyMedalsViewData
import com.galralia.calories.ui.betterme.myprogress.model.ResponseMyProgressViewData

import kotlinx.coroutines.flow.Flow

interface BetterMeRepository {
    fun getReferred(
        request: GenericBodyRequest
    ): Flow<Resource<ReferredViewData>>
    /**
     * Yields a single BetterMeViewData, whereas the mapper facade builds header and detail view
     * data as separate types.
     */
    fun getBetterMe(
        request: GenericBodyRequest
    ): Flow<Resource<BetterMeViewData>>
    /**
     * Takes no request body, unlike every other call here, yet emits the same type as getBetterMe.
     */
    fun getBetterMeLocal(
    ): Flow<Resource<BetterMeViewData>>
    fun getMyMedals(
        request: GenericBodyRequest
    ): Flow<Resource<ResponseMyMedalsViewData>>
    fun getMyProgress(
        request: GenericBodyRequest
    ): Flow<Resource<ResponseMyProgressViewData>>
}

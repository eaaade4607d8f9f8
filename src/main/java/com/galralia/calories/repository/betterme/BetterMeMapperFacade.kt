/*
 * Declares the contract that maps wrapped Better Me responses into view data for five areas:
 * invite-and-win referrals, the header, the detail, medals and progress. Unlike the benefits
 * facade, every input here uses the BaseResponseData wrapper.
 */
package com.galralia.calories.repository.betterme

import com.galralia.calories.common.activity.inviteandwin.model.ReferredViewData
import com.galralia.calories.data.model.BaseResponseData
import com.galralia.calories.data.model.ResponseReferredData
import com.galralia.calories.data.model.betterme.ResponseBetterMeData
import com.galralia.calories.data.model.betterme.detail.ResponseBetterMeDetailData
import com.galralia.calories.data.model.betterme.medals.ResponseMyMedalsData
import com.galralia.calories.data.model.betterme.myprogress.ResponseMyProgressData
import com.galralia.calories.ui.betterme.model.BetterMeDetailViewData
import com.galralia.calories.ui.betterme.model.BetterMeHeaderViewData
import com.galralia.calories.ui.betterme.mymedals.model.ResponseMyMedalsViewData
import com.galralia.calories.ui.betterme.myprogress.model.ResponseMyProgressViewData
import org.json.JSONException

interface BetterMeMapperFacade {
    /**
     * The result type is the same one BetterMeRepository.getReferred emits.
     */
    fun inviteAndWinExecuteMapper(
        baseResponseData: BaseResponseData<ResponseReferredData>
    ): ReferredViewData
    /**
     * For Java callers this declares JSONException as a checked exception, while Kotlin callers
     * are not forced to catch it. This is the only method here marked this way.
     */
    @Throws(JSONException::class)
    fun betterMeHeaderExecuteMapper(
        baseResponseData: BaseResponseData<ResponseBetterMeData>
    ): BetterMeHeaderViewData
    fun betterMeDetailExecuteMapper(
        baseResponseData: BaseResponseData<ResponseBetterMeDetailData>
    ): BetterMeDetailViewData
    fun myMedalsExecuteMapper(
        baseResponseData: BaseResponseData<ResponseMyMedalsData>
    ): ResponseMyMedalsViewData
    fun myProgressExecuteMapper(
        baseResponseData: BaseResponseData<ResponseMyProgressData>
    ): ResponseMyProgressViewData
}

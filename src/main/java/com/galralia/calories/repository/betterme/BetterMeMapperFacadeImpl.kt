/*
 * Implements the Better Me mapping contract by passing each wrapped response to one of five
 * injected mappers and returning that mapper's result unchanged. Each method pairs with exactly
 * one mapper, and no two methods share a mapper. The class adds no validation, caching or error
 * handling, so mapper exceptions propagate to the caller.
 */
package com.galralia.calories.repository.betterme

import com.galralia.calories.common.activity.inviteandwin.mapper.InviteAndWinMapper
import com.galralia.calories.common.activity.inviteandwin.model.ReferredViewData
import com.galralia.calories.data.model.BaseResponseData
import com.galralia.calories.data.model.ResponseReferredData
import com.galralia.calories.data.model.betterme.ResponseBetterMeData
import com.galralia.calories.data.model.betterme.detail.ResponseBetterMeDetailData
import com.galralia.calories.data.model.betterme.medals.ResponseMyMedalsData
import com.galralia.calories.data.model.betterme.myprogress.ResponseMyProgressData
import com.galralia.calories.ui.betterme.mapper.BetterMeDetailMapper
import com.galralia.calories.ui.betterme.mapper.BetterMeHeaderMapper
import com.galralia.calories.ui.betterme.model.BetterMeDetailViewData
import com.galralia.calories.ui.betterme.model.BetterMeHeaderViewData
import com.galralia.calories.ui.betterme.mymedals.mapper.BetterMeMyMedalsMapper
import com.galralia.calories.ui.betterme.mymedals.model.ResponseMyMedalsViewData
import com.galralia.calories.ui.betterme.myprogress.mapper.MyProgressMapper
import com.galralia.calories.ui.betterme.myprogress.model.ResponseMyProgressViewData
import org.json.JSONException

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Singleton scope keeps one instance per injector, and the five mappers arrive through constructor
 * injection and are held for the instance's lifetime.
 */
@Singleton
class BetterMeMapperFacadeImpl @Inject constructor(
    private val inviteAndWinMapper: InviteAndWinMapper,
    private val betterMeHeaderMapper: BetterMeHeaderMapper,
    private val betterMeDetailMapper: BetterMeDetailMapper,
    private val betterMeMyMedals: BetterMeMyMedalsMapper,
    private val myProgressMapper: MyProgressMapper,
) : BetterMeMapperFacade {

    override fun inviteAndWinExecuteMapper(
        baseResponseData: BaseResponseData<ResponseReferredData>
    ): ReferredViewData {
        return inviteAndWinMapper.executeMapping(baseResponseData)
    }
    /**
     * The annotation is repeated on the override so that Java code calling the implementation type
     * also sees JSONException declared, since Kotlin itself does not check exceptions.
     */
    @Throws(JSONException::class)
    override fun betterMeHeaderExecuteMapper(
        baseResponseData: BaseResponseData<ResponseBetterMeData>
    ): BetterMeHeaderViewData {
        // Any exception from the header mapper, JSONException included, passes straight through
        // uncaught.
        return betterMeHeaderMapper.executeMapping(baseResponseData)
    }
    override fun betterMeDetailExecuteMapper(
        baseResponseData: BaseResponseData<ResponseBetterMeDetailData>
    ): BetterMeDetailViewData {
        return betterMeDetailMapper.executeMapping(baseResponseData)
    }

    override fun myMedalsExecuteMapper(
        baseResponseData: BaseResponseData<ResponseMyMedalsData>
    ): ResponseMyMedalsViewData {
        // The medals mapper is held under the field name betterMeMyMedals, without the Mapper
        // suffix that the other fields carry.
        return betterMeMyMedals.executeMapping(baseResponseData)
    }

    override fun myProgressExecuteMapper(
        baseResponseData: BaseResponseData<ResponseMyProgressData>
    ): ResponseMyProgressViewData {
        return myProgressMapper.executeMapping(baseResponseData)
    }

}

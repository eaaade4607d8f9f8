/*
 * Fulfils the Better World mapper contract by handing each call to an injected mapper and
 * returning its result unchanged. It holds no state beyond those two mappers, and @Singleton makes
 * the injector share one instance.
 */
package com.galralia.calories.repository.betterworld

import com.galralia.calories.common.model.ToolbarViewData
import com.galralia.calories.data.model.BaseResponseData
import com.galralia.calories.data.model.betterworld.ResponseBetterWorldUrlData
import com.galralia.calories.data.model.profile.ResponseProfileData
import com.galralia.calories.ui.betterworld.mapper.BetterWorldUrlMapper
import com.galralia.calories.ui.betterworld.mapper.ProfileToolbarMapper
import com.galralia.calories.ui.betterworld.model.BetterWorldUrlViewData

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Both mappers come in by constructor injection; despite the Facade in their property names, their
 * types are the concrete BetterWorldUrlMapper and ProfileToolbarMapper.
 */
@Singleton
class BetterWorldMapperFacadeImpl  @Inject constructor(val betterWorldUrlMapperFacade : BetterWorldUrlMapper ,val profileMapperFacade  : ProfileToolbarMapper):
    BetterWorldMapperFacade {
    /**
     * Passes the whole wrapper, not just its payload, so BetterWorldUrlMapper decides how to
     * unwrap it.
     */
    override fun betterWorldUrlExecuteMapper(baseResponseData:BaseResponseData<ResponseBetterWorldUrlData>) :BetterWorldUrlViewData{
        return betterWorldUrlMapperFacade.executeMapping(baseResponseData)
    }

    /**
     * Same pass-through: ProfileToolbarMapper turns the profile response into toolbar view data.
     */
    override fun betterWorldProfileExecuteMapper(baseResponseData:BaseResponseData<ResponseProfileData>):ToolbarViewData {
        return profileMapperFacade.executeMapping(baseResponseData)
    }
}

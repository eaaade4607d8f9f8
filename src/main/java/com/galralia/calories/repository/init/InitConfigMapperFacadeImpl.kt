/*
 * Implements the init config mapping facade as a singleton that hands the whole wrapped response
 * to InitConfigMapper and returns its result unchanged.
 */
package com.galralia.calories.repository.init

import com.galralia.calories.data.model.BaseResponseData
import com.galralia.calories.data.model.init.ResponseInitConfigData
import com.galralia.calories.ui.init.mapper.InitConfigMapper
import com.galralia.calories.ui.init.model.ResponseInitConfigViewData

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Mapper for ResponseInitConfigData
 */
@Singleton
class InitConfigMapperFacadeImpl @Inject constructor(
    private val initConfigMapper: InitConfigMapper
) : InitConfigMapperFacade {

    /**
     * The full BaseResponseData is passed, not just its payload, so any handling of the wrapper is
     * left to the mapper.
     */
    override fun initConfigExecuteMapper(
        baseResponseData: BaseResponseData<ResponseInitConfigData>
    ): ResponseInitConfigViewData = initConfigMapper.executeMapping(
        type = baseResponseData
    )
}

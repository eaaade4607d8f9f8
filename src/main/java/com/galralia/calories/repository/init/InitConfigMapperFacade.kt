/*
 * Declares the single mapping step that turns a wrapped init config API response into
 * ResponseInitConfigViewData.
 */
package com.galralia.calories.repository.init

import com.galralia.calories.data.model.BaseResponseData
import com.galralia.calories.data.model.init.ResponseInitConfigData
import com.galralia.calories.ui.init.model.ResponseInitConfigViewData

/**
 * Interface for InitConfigMapperFacade, implemented by InitConfigMapperFacadeImpl
 */
interface InitConfigMapperFacade {
    fun initConfigExecuteMapper(baseResponseData: BaseResponseData<ResponseInitConfigData>): ResponseInitConfigViewData
}

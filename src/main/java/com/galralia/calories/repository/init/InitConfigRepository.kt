/*
 * Declares init config access: one call turns a request into a flow of Resource states, and the
 * other streams the stored config, which may be null.
 */
package com.galralia.calories.repository.init

import com.galralia.calories.data.model.body.GenericBodyRequest
import com.galralia.calories.data.utils.Resource
import com.galralia.calories.ui.init.model.ResponseInitConfigViewData

import kotlinx.coroutines.flow.Flow

interface InitConfigRepository {
    fun getInitConfig(request: GenericBodyRequest): Flow<Resource<ResponseInitConfigViewData?>>

    fun getLocalInitConfig(): Flow<ResponseInitConfigViewData?>
}

/*
 * Wraps each banner value from the given flow in a success resource, one emission per upstream
 * value, keeping its order.
 */
package com.galralia.calories.repository.home

import com.galralia.calories.data.utils.Resource
import com.galralia.calories.ui.home.model.banners.ResponseBannersViewData

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform

internal fun bannersSuccessFlow(flow: Flow<ResponseBannersViewData>): Flow<Resource.Success<ResponseBannersViewData>> {
    return flow.transform { data -> emit(Resource.Success(data)) }
}

/*
 * Maps each value of a local banners flow to an error resource pairing that value with the error
 * derived from the throwable.
 */
package com.galralia.calories.repository.home

import android.util.Log

import com.galralia.calories.data.utils.Resource
import com.galralia.calories.ui.home.model.banners.ResponseBannersViewData

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform

internal fun HomeRepositoryImpl.bannersErrorFlow(
    flow: Flow<ResponseBannersViewData>,
    throwable: Throwable
): Flow<Resource.Error<ResponseBannersViewData>> {
    return flow.transform { data ->
        Log.w("NetworkBoundResource", "networkBoundResource: Resource.Error", throwable)
        val err = errorHandler.getError(throwable)
        emit(Resource.Error(err, data))
    }
}

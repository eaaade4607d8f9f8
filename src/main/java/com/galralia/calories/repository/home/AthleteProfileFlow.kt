/*
 * Builds a cold flow of athlete profile resources that starts with a cached snapshot, then relays
 * a local stream chosen by whether the network refresh succeeded.
 */
package com.galralia.calories.repository.home

import com.galralia.calories.data.model.body.GenericBodyRequest
import com.galralia.calories.data.utils.Resource
import com.galralia.calories.ui.home.model.athleteprofile.ResponseAthleteProfileViewData

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.emitAll

// Emits the cached profile as loading, refreshes it from the network, then streams the local copy
internal fun HomeRepositoryImpl.athleteProfileFlow(request: GenericBodyRequest) = flow {
    // first() takes one snapshot, so Loading carries cached data without holding the local stream
    // open.
    val localData = localDataSource.getAthleteProfile().first()
    emit(Resource.Loading(localData))
    val resultFlow = try {
        val data = remoteDataSource.getAthleteProfile(request)
        // The local copy is replaced before being re-read, so the streamed data reflects the
        // network result.
        localDataSource.deleteAndInsertAthleteProfile(homeMapperFacade.athleteProfileExecuteMapper(data))
        athleteProfileSuccessFlow(localDataSource.getAthleteProfile())
    } catch (e: Throwable) {
        athleteProfileErrorFlow(localDataSource.getAthleteProfile(), e, this@athleteProfileFlow)
    }
    emitAll(resultFlow)
}

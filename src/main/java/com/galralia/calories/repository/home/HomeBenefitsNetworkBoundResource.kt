/*
 * Serves home benefits cache first: stored benefits go out as Loading, a remote fetch is mapped
 * and saved locally, then the local table is streamed as Success, or as Error if the refresh
 * fails.
 */
package com.galralia.calories.repository.home

import com.galralia.calories.data.model.body.GenericBodyRequest
import com.galralia.calories.data.utils.Resource
import com.galralia.calories.ui.home.model.benefits.ResponseBenefitViewData

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * Emits the cached benefits as loading, refreshes them from the API and then streams the local table.
 */
internal suspend fun FlowCollector<Resource<ResponseBenefitViewData>>.homeBenefitsNetworkBoundResource(
    repository: HomeRepositoryImpl,
    request: GenericBodyRequest
) {
    // first() takes one snapshot, so Loading carries the cached value at that moment rather than a
    // live stream.
    val fetchedLocalDb = repository.localDataSource.getUserBenefits().first()
    emit(value = Resource.Loading(data = fetchedLocalDb))
    val flow: Flow<Resource<ResponseBenefitViewData>> = try {
        val apiResponse = repository.remoteDataSource.getHomeBenefits(body = request)
        val responseUserBenefitsViewData = repository.homeMapperFacade.homeBenefitsExecuteMapper(apiResponse)
        // Rows are replaced before they are read back, so the Success stream starts from the
        // freshly fetched data.
        repository.localDataSource.deleteAndInsertUserBenefits(
            responseBenefitViewData = responseUserBenefitsViewData
        )
        repository.localDataSource.getUserBenefits().map { Resource.Success(it) }
    } catch (throwable: Throwable) {
        // Any throwable from fetching, mapping or saving lands here, and each Error element still
        // carries the stored benefits.
        repository.localDataSource.getUserBenefits().map {
            Resource.Error(repository.errorHandler.getError(throwable), it)
        }
    }
    emitAll(
        flow = flow
    )
}

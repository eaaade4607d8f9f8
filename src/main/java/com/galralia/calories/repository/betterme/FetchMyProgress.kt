package com.galralia.calories.repository.betterme

import com.galralia.calories.data.model.body.GenericBodyRequest
import com.galralia.calories.data.utils.Resource
import com.galralia.calories.ui.betterme.myprogress.model.ResponseMyProgressViewData
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first

/**
 * Emits the cached progress as loading, refreshes it from the remote source and then
 * emits the local data as success, or as error if the refresh failed.
 */
 suspend fun FlowCollector<Resource<ResponseMyProgressViewData>>.fetchMyProgress(
    repository: BetterMeRepositoryImpl,
    request: GenericBodyRequest
) {
    // Takes one snapshot so loading is emitted once. first() throws NoSuchElementException if the
    // flow completes without emitting.
    val cache = repository.localDataSource.getMyProgress().first()
    emit(Resource.Loading(cache))
    val newFlow = try {
        val response = repository.remoteDataSource.getMyProgress(request)
        val data = repository.betterMeMapperFacade.myProgressExecuteMapper(response)

        // Local data is replaced before re-reading, so success reflects the fresh response.
        repository.localDataSource.deleteAndInsertMyProgress(data)
        MyProgressSuccessFlow(repository.localDataSource.getMyProgress())
    } catch (throwable: Throwable) {
        MyProgressErrorFlow(repository.localDataSource.getMyProgress(), throwable, repository)
    }
    // Suspends for as long as the local flow keeps emitting.
    this.emitAll(newFlow)
}

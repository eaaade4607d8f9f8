/*
 * Shows the cached medals as Loading, then fetches medals from the remote source, maps them and
 * replaces the local cache. After that it streams the local medals flow, wrapping each value as
 * Success, or as Error carrying the refresh failure if any step threw.
 */
package com.galralia.calories.repository.betterme

import com.galralia.calories.data.model.body.GenericBodyRequest
import com.galralia.calories.data.utils.Resource
import com.galralia.calories.ui.betterme.mymedals.model.ResponseMyMedalsViewData
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first

class GetMyMedalsNetworkBoundBlock(
    private val repository: BetterMeRepositoryImpl,
    private val request: GenericBodyRequest,
) {

    suspend operator fun invoke(collector: FlowCollector<Resource<ResponseMyMedalsViewData>>) {
        // first() suspends until the local flow yields one value, and that snapshot goes out with
        // Loading.
        val previousData = repository.localDataSource.getMedals().first()
        collector.emit(Resource.Loading(previousData))

        // Any exception becomes the throwable; null means the fetch, mapping and cache replacement
        // all finished.
        val throwable = runCatching {
            val responseMedals =
                repository.remoteDataSource.getMyMedals(request)

            responseMedals
                .let { repository.betterMeMapperFacade.myMedalsExecuteMapper(it) }
                .run { repository.localDataSource.deleteAndInsertMyMedals(this) }
        }.exceptionOrNull()

        // Any failure while fetching, storing or reading back the cache falls back to the error flow
        val flow = throwable?.let {
            MyMedalsErrorFlow(
                repository.localDataSource.getMedals(),
                throwable,
                repository,
            )
        } ?: kotlin.runCatching {
            MyMedalsSuccessFlow(
                repository.localDataSource.getMedals(),
            )
        }.getOrElse {
            MyMedalsErrorFlow(
                repository.localDataSource.getMedals(),
                it,
                repository,
            )
        }

        // emitAll keeps collecting the local flow, so later cache changes keep reaching the
        // collector until that flow completes.
        collector.emitAll(flow)
    }
}

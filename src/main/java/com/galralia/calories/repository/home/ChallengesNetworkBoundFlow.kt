/*
 * Implements Flow by hand: each collection reads the current local challenges once, fetches from
 * the remote source, maps and stores the result, then hands the rest of the stream to a success or
 * error wrapper over the local store. All data sources, the mapper and the error handler come from
 * the shared repository instance.
 */
package com.galralia.calories.repository.home

import com.galralia.calories.data.model.body.GenericBodyRequest
import com.galralia.calories.data.utils.Resource
import com.galralia.calories.ui.home.model.challenges.ResponseChallengesViewData

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first

// Emits the cached challenges as loading, refreshes them from the network,
// then streams the local data as success or, on failure, as error.
class ChallengesNetworkBoundFlow(
    private val homeRepositoryImpl: HomeRepositoryImpl,
    private val request: GenericBodyRequest
) : Flow<Resource<ResponseChallengesViewData>> {
    override suspend fun collect(collector: FlowCollector<Resource<ResponseChallengesViewData>>) {
        // Only the first cached value is taken, and it is used for the Loading emission.
        val localData =
            homeRepositoryImpl.localDataSource.getHomeChallenges()
                .first()
        collector.emit(Resource.Loading(localData))
        // Any Throwable from fetching, mapping or storing selects the error wrapper, which still
        // streams cached data.
        val flow: Flow<Resource<ResponseChallengesViewData>> = try {
            val networkResponseEntity =
                homeRepositoryImpl.remoteDataSource.getHomeChallenges(request)

            val mappedData =
                homeRepositoryImpl.homeMapperFacade.challengesExecuteMapper(networkResponseEntity)
            homeRepositoryImpl.localDataSource.deleteAndInsertHomeChallenges(mappedData)
            ChallengesSuccessFlow(
                homeRepositoryImpl.localDataSource.getHomeChallenges()
            )
        } catch (throwable: Throwable) {
            ChallengesErrorFlow(
                homeRepositoryImpl.localDataSource.getHomeChallenges(),
                throwable,
                homeRepositoryImpl
            )
        }
        // Suspends until the chosen wrapper flow completes.
        collector.emitAll(flow)
    }
}

/*
 * Emits a loading state with the first cached referral value, then refreshes the cache from the
 * network and forwards every emission of a follow-up flow: ReferredSuccessFlow over the cache on
 * success, or ReferredErrorFlow over the cache and the caught throwable on failure.
 */
package com.galralia.calories.repository.betterme

import com.galralia.calories.common.activity.inviteandwin.model.ReferredViewData
import com.galralia.calories.data.model.body.GenericBodyRequest
import com.galralia.calories.data.utils.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first

class GetReferredResource(
    private val repository: BetterMeRepositoryImpl,
    private val request: GenericBodyRequest,
) {
    suspend operator fun invoke(emit: FlowCollector<Resource<ReferredViewData>>) {
        val localData = repository.localDataSource.getReferred()
        // first() suspends until the local flow yields once; if that flow ends empty, this throws
        // before any network call.
        emit.emit(Resource.Loading(localData.first()))
        // Fetch from the network and cache it; on any failure fall back to the cached data as errors
        val flow: Flow<Resource<ReferredViewData>> =
            try {

                val networkData = repository.remoteDataSource.getMyReferred(request)

                repository.localDataSource.deleteAndInsertReferred(
                    repository.betterMeMapperFacade.inviteAndWinExecuteMapper(networkData)
                )
                ReferredSuccessFlow(repository.localDataSource.getReferred())

            } catch (throwable: Throwable) {
                ReferredErrorFlow(
                    repository.localDataSource.getReferred(),
                    throwable,
                    repository = repository
                )
            }
        // emitAll collects the chosen flow to completion, so invoke returns only when that flow
        // ends.
        emit.emitAll(flow)

    }
}

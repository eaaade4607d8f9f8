/*
 * Loads challenge goals and dates from the remote source with no local cache. It emits an empty
 * Loading, fetches with request, maps the response through the mapper facade and emits Success.
 * Nothing here catches failures, so a throwable from the fetch or the mapper leaves collect after
 * Loading was already emitted.
 */
package com.galralia.calories.repository.bettertogether

import com.galralia.calories.data.model.body.GenericBodyRequest
import com.galralia.calories.data.utils.Resource
import com.galralia.calories.ui.bettertogether.challenge.creation.goal.model.ResponseChallengeGoalsAndDatesViewData
import kotlinx.coroutines.flow.FlowCollector

/**
 * Resource for [BetterTogetherRepositoryImpl.getChallengeGoalsAndDates] being invoked.
 *
 * @property repository [BetterTogetherRepositoryImpl]
 * @property request [GenericBodyRequest]
 */
internal class ChallengeGoalsAndDatesResourceFlow(
    private val repository: BetterTogetherRepositoryImpl,
    private val request: GenericBodyRequest,
) {
    internal suspend fun collect(
        collector: FlowCollector<Resource<ResponseChallengeGoalsAndDatesViewData>>
    ) {
        // Loading carries no data because nothing is cached for this request.
        collector.emit(Resource.Loading())
        val response = repository.remoteDataSource.getChallengeGoalsAndDates(request)
        val data = with(repository.betterTogetherMapperFacade) {
            challengeGoalsAndDates(response)
        }
        // Success is emitted only after both the fetch and the mapping have returned.
        collector.emit(Resource.Success(data))
    }
}

/*
 * Loads the challenge leaderboard: it emits Loading, awaits the remote call, maps the raw response
 * to view data and emits that as Success.
 */
package com.galralia.calories.repository.bettertogether

import com.galralia.calories.data.model.body.GenericBodyRequest
import com.galralia.calories.data.utils.Resource
import com.galralia.calories.ui.bettertogether.challenge.leaderboard.model.ResponseChallengeLeaderboardViewData
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun BetterTogetherRepositoryImpl.fetchChallengeLeaderboard(
    collector: FlowCollector<Resource<ResponseChallengeLeaderboardViewData>>,
    request: GenericBodyRequest,
) {
    collector.emit(Resource.Loading())
    // An exception here or in the mapper goes up to the caller, so the collector has seen Loading
    // but gets no Success.
    val result = remoteDataSource.getChallengeLeaderboard(body = request)
    val mapperResponse = betterTogetherMapperFacade.challengeLeaderboardExecuteMapper(result)
    collector.emit(Resource.Success(data = mapperResponse))
}

/*
 * Loads athlete challenges and rewards. It first emits the cached local value as a loading result,
 * then fetches from the network, maps the response and replaces the local rows. Finally it
 * forwards the local stream, wrapped in a success flow or an error flow.
 */
package com.galralia.calories.repository.bettertogether

import com.galralia.calories.data.model.body.GenericBodyRequest
import com.galralia.calories.data.utils.Resource
import com.galralia.calories.ui.bettertogether.challenge.list.model.ResponseAthleteChallengesAndRewardsViewData
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first

class AthleteChallengesAndRewardsNetworkBoundResource(
    private val repository: BetterTogetherRepositoryImpl,
    private val genericBody: GenericBodyRequest,
) {
    suspend operator fun invoke(flow: FlowCollector<Resource<ResponseAthleteChallengesAndRewardsViewData>>) {
        // first() takes one snapshot of the local stream, so the loading result carries cached
        // data before the network call starts.
        val dbValue = repository.localDataSource.getAthleteChallengeReward().first()
        flow.emit(Resource.Loading(dbValue))

        // Only a failure in the fetch, the mapping or the rewrite reaches the catch; emitAll
        // collects the chosen flow after the try has finished.
        flow.emitAll(try {
            val getAthleteChallengesAndRewardsResponse = repository.remoteDataSource.getAthleteChallengesAndRewards(genericBody)
            val challengeAndRewardsData = repository.betterTogetherMapperFacade.athleteChallengesAndRewardsExecuteMapper(getAthleteChallengesAndRewardsResponse)
            // The rows are replaced before the success flow is built, so its local stream reads
            // the fresh data.
            repository.localDataSource.deleteAndInsertAthleteChallengeReward(challengeAndRewardsData)
            ChallengesAndRewardsSuccessFlow(repository.localDataSource.getAthleteChallengeReward())
        } catch (throwable: Throwable) {
            ChallengesAndRewardsErrorFlow(repository.localDataSource.getAthleteChallengeReward(), throwable,repository)
        })
    }
}

/*
 * A hand-written Flow that relabels a source of challenges-and-rewards view data as error states.
 * Collecting it collects the source through a ChallengesAndRewardsErrorCollector bound to the
 * downstream collector, the throwable and the repository.
 */
package com.galralia.calories.repository.bettertogether

import com.galralia.calories.data.utils.Resource
import com.galralia.calories.ui.bettertogether.challenge.list.model.ResponseAthleteChallengesAndRewardsViewData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps the source flow to Resource.Error values carrying the cached data
class ChallengesAndRewardsErrorFlow(
    private val source: Flow<ResponseAthleteChallengesAndRewardsViewData>,
    private val throwable: Throwable,
    private val repository: BetterTogetherRepositoryImpl
) : Flow<Resource.Error<ResponseAthleteChallengesAndRewardsViewData>> {
    override suspend fun collect(
        collector: FlowCollector<Resource.Error<ResponseAthleteChallengesAndRewardsViewData>>
    ) {
        // A new collector is built for each collect call, so every collection collects the source
        // again with its own downstream.
        source.collect(
            ChallengesAndRewardsErrorCollector(collector, throwable, repository)
        )
    }
}

/*
 * A Flow that presents a source of challenges-and-rewards view data as success states without
 * changing the values. Collecting it collects the source through a
 * ChallengesAndRewardsSuccessCollector, so each element becomes one Resource.Success.
 */
package com.galralia.calories.repository.bettertogether

import com.galralia.calories.data.utils.Resource
import com.galralia.calories.ui.bettertogether.challenge.list.model.ResponseAthleteChallengesAndRewardsViewData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps the source flow to Resource.Success values
class ChallengesAndRewardsSuccessFlow(
    private val source: Flow<ResponseAthleteChallengesAndRewardsViewData>
) : Flow<Resource.Success<ResponseAthleteChallengesAndRewardsViewData>> {
    override suspend fun collect(
        collector: FlowCollector<Resource.Success<ResponseAthleteChallengesAndRewardsViewData>>
    ) {
        // Exceptions from the source are not caught here and end the collection.
        source.collect(ChallengesAndRewardsSuccessCollector(collector))
    }
}

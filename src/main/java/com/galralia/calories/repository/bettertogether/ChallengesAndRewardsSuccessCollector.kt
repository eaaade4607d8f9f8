/*
 * Forwards each challenges-and-rewards view data value to a downstream collector as
 * Resource.Success; ChallengesAndRewardsSuccessFlow hands this collector to its source.
 */
package com.galralia.calories.repository.bettertogether

import com.galralia.calories.data.utils.Resource
import com.galralia.calories.ui.bettertogether.challenge.list.model.ResponseAthleteChallengesAndRewardsViewData
import kotlinx.coroutines.flow.FlowCollector

// Wraps each emitted value in Resource.Success
class ChallengesAndRewardsSuccessCollector(
    private val collector: FlowCollector<Resource.Success<ResponseAthleteChallengesAndRewardsViewData>>
) : FlowCollector<ResponseAthleteChallengesAndRewardsViewData> {
    override suspend fun emit(value: ResponseAthleteChallengesAndRewardsViewData) {
        // Suspends until the downstream has handled the value, so the consumer sets the pace of
        // the source.
        collector.emit(Resource.Success(value))
    }
}

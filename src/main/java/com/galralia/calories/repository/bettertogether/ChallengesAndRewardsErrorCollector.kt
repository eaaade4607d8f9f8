/*
 * Turns a flow of challenges-and-rewards view data into error states.
 * ChallengesAndRewardsErrorFlow passes this collector to its source. Each value the source emits
 * goes downstream as Resource.Error, carrying that value and the error type of the fixed
 * throwable.
 */
package com.galralia.calories.repository.bettertogether

import android.util.Log
import com.galralia.calories.data.utils.Resource
import com.galralia.calories.ui.bettertogether.challenge.list.model.ResponseAthleteChallengesAndRewardsViewData
import kotlinx.coroutines.flow.FlowCollector

// Wraps each emitted value as data of a Resource.Error built from the throwable
class ChallengesAndRewardsErrorCollector(
    private val collector: FlowCollector<Resource.Error<ResponseAthleteChallengesAndRewardsViewData>>,
    private val throwable: Throwable,
    private val repository: BetterTogetherRepositoryImpl
) : FlowCollector<ResponseAthleteChallengesAndRewardsViewData> {
    /**
     * Runs once per source value, so a source that emits twice logs twice and emits two errors
     * with the same throwable.
     */
    override suspend fun emit(value: ResponseAthleteChallengesAndRewardsViewData) {
        Log.w("NetworkBoundResource", "networkBoundResource: Resource.Error", throwable)
        // getError is called again on every emit, through the repository's errorHandler.
        collector.emit(
            Resource.Error(
                errorTypeData = repository.errorHandler.getError(throwable),
                data = value
            )
        )
    }
}

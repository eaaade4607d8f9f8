/*
 * Reports a failed challenge goals and dates load. It logs the throwable as a warning under the
 * NetworkBoundResource tag, then emits a single Resource.Error to the collector.
 */
package com.galralia.calories.repository.bettertogether

import android.util.Log
import com.galralia.calories.data.utils.Resource
import com.galralia.calories.ui.bettertogether.challenge.creation.goal.model.ResponseChallengeGoalsAndDatesViewData
import kotlinx.coroutines.flow.FlowCollector

/**
 * Error Resource for [BetterTogetherRepositoryImpl.getChallengeGoalsAndDates].
 *
 * @property repository [BetterTogetherRepositoryImpl]
 */
internal class ChallengeGoalsAndDatesErrorResource(
    private val repository: BetterTogetherRepositoryImpl,
) {
    internal suspend fun collect(
        collector: FlowCollector<Resource<ResponseChallengeGoalsAndDatesViewData>>,
        throwable: Throwable
    ) {
        Log.w("NetworkBoundResource", "networkResource: Resource.Error", throwable)
        // The emitted value is what errorHandler.getError derives from the throwable, not the
        // throwable itself.
        collector.emit(Resource.Error(repository.errorHandler.getError(throwable)))
    }
}

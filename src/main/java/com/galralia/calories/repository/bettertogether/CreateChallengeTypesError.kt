/*
 * Reports a failed load of challenge types for challenge creation to the flow collector as a
 * Resource.Error, logging the throwable first.
 */
package com.galralia.calories.repository.bettertogether

import android.util.Log
import com.galralia.calories.data.utils.Resource
import com.galralia.calories.ui.bettertogether.challenge.creation.type.model.ResponseChallengeTypesViewData
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun BetterTogetherRepositoryImpl.createChallengeTypesError(
    collector: FlowCollector<Resource<ResponseChallengeTypesViewData>>,
    throwable: Throwable,
) {
    Log.w("NetworkBoundResource", "networkResource: Resource.Error", throwable)
    // The emitted error carries only what errorHandler derives from the throwable, not the
    // throwable itself.
    val networkErrorMessage = errorHandler.getError(throwable = throwable)
    collector.emit(Resource.Error(errorTypeData = networkErrorMessage))
}

/*
 * Reports a failed load of the current challenge image to the flow collector as a Resource.Error,
 * after a warning log that includes the throwable.
 */
package com.galralia.calories.repository.bettertogether

import android.util.Log
import com.galralia.calories.data.utils.Resource
import com.galralia.calories.ui.bettertogether.challenge.creation.customize.model.ResponseCurrentChallengeImageViewData
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun BetterTogetherRepositoryImpl.currentChallengeImageError(
    collector: FlowCollector<Resource<ResponseCurrentChallengeImageViewData>>,
    throwable: Throwable,
) {
    Log.w("NetworkBoundResource", "networkResource: Resource.Error", throwable)
    // errorHandler maps the throwable into the error type data that the Error resource carries to
    // the collector.
    val networkErrorMessage = errorHandler.getError(throwable = throwable)
    collector.emit(Resource.Error(errorTypeData = networkErrorMessage))
}

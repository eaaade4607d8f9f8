/*
 * A private extension on BetterTogetherRepositoryImpl that uses the repository's errorHandler to
 * classify a throwable and reports the result to the collector it is given.
 */
package com.galralia.calories.repository.bettertogether

import android.util.Log
import com.galralia.calories.data.utils.Resource
import com.galralia.calories.ui.bettertogether.challenge.creation.campaign.model.ResponseAvailableCampaignsViewData
import kotlinx.coroutines.flow.FlowCollector

// Logs the failure and emits it as a Resource.Error without data
private suspend fun BetterTogetherRepositoryImpl.athleteAvailableCampaignsError(
    collector: FlowCollector<Resource<ResponseAvailableCampaignsViewData>>,
    throwable: Throwable
) {
    // Logged at warning level with the throwable attached, so the stack trace is recorded before
    // the collector receives the error.
    Log.w("NetworkBoundResource", "networkResource: Resource.Error", throwable)
    collector.emit(
        Resource.Error(
            errorTypeData = errorHandler.getError(throwable),
        )
    )
}

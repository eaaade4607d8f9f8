/*
 * Reports a failed challenge leaderboard load to the flow collector as a Resource.Error, after
 * logging the throwable as a warning.
 */
package com.galralia.calories.repository.bettertogether

import android.util.Log
import com.galralia.calories.data.utils.Resource
import com.galralia.calories.ui.bettertogether.challenge.leaderboard.model.ResponseChallengeLeaderboardViewData
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun BetterTogetherRepositoryImpl.challengeLeaderboardError(
    collector: FlowCollector<Resource<ResponseChallengeLeaderboardViewData>>,
    throwable: Throwable,
) {
    Log.w("NetworkBoundResource", "networkResource: Resource.Error", throwable)
    // errorHandler converts the raw throwable into error data, and the collector receives that
    // mapped value rather than the exception.
    val networkErrorMessage = errorHandler.getError(throwable = throwable)
    collector.emit(Resource.Error(errorTypeData = networkErrorMessage))
}

/*
 * Logs the throwable as a warning, turns it into an error value through the repository's error
 * handler and emits that as one Error, with no Loading before it.
 */
package com.galralia.calories.repository.onboarding

import android.util.Log
import com.galralia.calories.data.utils.Resource
import com.galralia.calories.ui.onboarding.models.ResponseGetProfileViewData
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Resource<ResponseGetProfileViewData>>.profileErrorResource(
    repository: OnboardingRepositoryImpl,
    throwable: Throwable
) {
    Log.w("NetworkBoundResource", "networkResource: Resource.Error", throwable)
    repository.errorHandler.getError(throwable).apply {
        emit(Resource.Error(this))
    }
}

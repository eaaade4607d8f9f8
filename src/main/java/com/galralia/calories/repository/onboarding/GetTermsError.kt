/*
 * Reports a failed terms load: logs the throwable as a warning, then emits a Resource.Error built
 * from it to the terms flow's collector.
 */
package com.galralia.calories.repository.onboarding

import android.util.Log
import com.galralia.calories.data.utils.Resource
import com.galralia.calories.ui.onboarding.models.ResponseOnboardingTermsViewData
import kotlinx.coroutines.flow.FlowCollector

private suspend fun OnboardingRepositoryImpl.getTermsError(
    collector: FlowCollector<Resource<ResponseOnboardingTermsViewData>>,
    error: Throwable
) {
    Log.w("NetworkBoundResource", "networkResource: Resource.Error", error)
    // The payload comes from errorHandler, not from the raw throwable.
    val errorResponse = errorHandler.getError(error)
    collector.emit(
        Resource.Error(
            errorResponse
        )
    )
}

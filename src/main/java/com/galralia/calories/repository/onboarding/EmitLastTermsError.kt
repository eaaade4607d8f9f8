/*
 * Turns a failed terms request into a warning log entry, followed by a single Resource.Error
 * emitted on the given collector.
 */
package com.galralia.calories.repository.onboarding

import android.util.Log
import com.galralia.calories.data.utils.Resource
import com.galralia.calories.ui.onboarding.models.ResponseOnboardingTermsViewData
import kotlinx.coroutines.flow.FlowCollector

private suspend fun OnboardingRepositoryImpl.emitLastTermsError(
    emitter: FlowCollector<Resource<ResponseOnboardingTermsViewData>>,
    throwable: Throwable
) {
    Log.w("NetworkBoundResource", "networkResource: Resource.Error", throwable)
    // The log is written first, so the warning is recorded even if emit throws.
    emitter.emit(Resource.Error(errorHandler.getError(throwable)))
}

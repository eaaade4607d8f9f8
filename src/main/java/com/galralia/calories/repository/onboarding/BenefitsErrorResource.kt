/*
 * Reports a failed benefits load by logging the throwable as a warning, then emitting a
 * Resource.Error built by the repository's errorHandler to the collector.
 */
package com.galralia.calories.repository.onboarding

import android.util.Log
import com.galralia.calories.data.utils.Resource
import com.galralia.calories.ui.onboarding.models.ResponseOnboardingBenefitViewData
import kotlinx.coroutines.flow.FlowCollector

suspend fun OnboardingRepositoryImpl.emitBenefitsError(
    collector: FlowCollector<Resource<ResponseOnboardingBenefitViewData>>,
    e: Throwable
) {
    Log.w("NetworkBoundResource", "networkResource: Resource.Error", e)
    collector.emit(Resource.Error(errorHandler.getError(e)))
}

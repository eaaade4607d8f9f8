/*
 * Turns a throwable from an identification-documents load into a warning log and a Resource.Error
 * sent to the collector, with the error value produced by the repository's errorHandler.
 */
package com.galralia.calories.repository.onboarding

import android.util.Log
import com.galralia.calories.data.utils.Resource
import com.galralia.calories.ui.onboarding.models.ResponseOnboardingIdentificationDocumentsViewData
import kotlinx.coroutines.flow.FlowCollector

suspend fun OnboardingRepositoryImpl.emitIdentificationDocumentsError(
    collector: FlowCollector<Resource<ResponseOnboardingIdentificationDocumentsViewData>>,
    e: Throwable
) {
    Log.w("NetworkBoundResource", "networkResource: Resource.Error", e)
    collector.emit(Resource.Error(errorHandler.getError(e)))
}

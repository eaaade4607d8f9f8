/*
 * Turns a failed pending-agreements request into a warning log entry, followed by a single
 * Resource.Error emitted on the given collector.
 */
package com.galralia.calories.repository.onboarding

import android.util.Log
import com.galralia.calories.data.utils.Resource
import com.galralia.calories.ui.overlapping.model.ResponseGetPendingAgreementsViewData
import kotlinx.coroutines.flow.FlowCollector

private suspend fun OnboardingRepositoryImpl.emitPendingAgreementsError(
    emitter: FlowCollector<Resource<ResponseGetPendingAgreementsViewData>>,
    throwable: Throwable
) {
    Log.w("NetworkBoundResource", "networkResource: Resource.Error", throwable)
    // The error passed to the collector is whatever errorHandler.getError builds from the same
    // throwable that was just logged.
    emitter.emit(Resource.Error(errorHandler.getError(throwable)))
}

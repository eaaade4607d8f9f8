/*
 * Two helpers log a privacy-policy failure as a warning and emit a Resource.Error holding
 * errorHandler's result for the throwable; they differ only in which object is the receiver.
 */
package com.galralia.calories.repository.onboarding

import android.util.Log
import com.galralia.calories.data.utils.Resource
import com.galralia.calories.ui.onboarding.models.ResponseOnboardingPolicyViewData
import kotlinx.coroutines.flow.FlowCollector

suspend fun OnboardingRepositoryImpl.emitLastPrivacyPolicyError(
    collector: FlowCollector<Resource<ResponseOnboardingPolicyViewData>>,
    e: Throwable
) {
    Log.w("NetworkBoundResource", "networkResource: Resource.Error", e)
    collector.emit(Resource.Error(errorHandler.getError(e)))
}

/**
 * Gives the same result as emitLastPrivacyPolicyError, but runs on the collector itself and takes
 * the repository as an argument.
 */
internal suspend fun FlowCollector<Resource<ResponseOnboardingPolicyViewData>>.privacyPolicyErrorResource(
    repository: OnboardingRepositoryImpl,
    throwable: Throwable
) {
    Log.w("NetworkBoundResource", "networkResource: Resource.Error", throwable)
    repository.errorHandler.getError(throwable).apply {
        emit(Resource.Error(this))
    }
}

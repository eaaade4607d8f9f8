/*
 * Logs the throwable as a warning, converts it with the repository's error handler and emits that
 * single Error value; no Loading is emitted first.
 */
package com.galralia.calories.repository.onboarding

import android.util.Log
import com.galralia.calories.data.utils.Resource
import com.galralia.calories.ui.onboarding.models.ResponseOnboardingTermsViewData
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Resource<ResponseOnboardingTermsViewData>>.termsErrorResource(
    repository: OnboardingRepositoryImpl,
    throwable: Throwable
) {
    Log.w("NetworkBoundResource", "networkResource: Resource.Error", throwable)
    repository.errorHandler.getError(throwable).apply {
        emit(Resource.Error(this))
    }
}

/*
 * Handles a failed user registration: logs the throwable under the NetworkBoundResource tag, then
 * emits errorHandler's mapping of it as a Resource.Error on the registration flow.
 */
package com.galralia.calories.repository.onboarding

import android.util.Log
import com.galralia.calories.data.utils.Resource
import com.galralia.calories.ui.onboarding.models.ResponseOnboardingValidateIdCollaboratorViewData
import kotlinx.coroutines.flow.FlowCollector

private suspend fun OnboardingRepositoryImpl.registerUserError(
    collector: FlowCollector<Resource<ResponseOnboardingValidateIdCollaboratorViewData>>,
    error: Throwable
) {
    Log.w("NetworkBoundResource", "networkResource: Resource.Error", error)
    val errorResponse = errorHandler.getError(error)
    collector.emit(
        Resource.Error(errorResponse)
    )
}

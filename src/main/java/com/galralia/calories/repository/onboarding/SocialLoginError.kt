/*
 * Emits a Resource.Error for a failed social login after logging the throwable. The emitted
 * payload comes from errorHandler.getError, not from the throwable itself.
 */
package com.galralia.calories.repository.onboarding

import android.util.Log
import com.galralia.calories.data.utils.Resource
import com.galralia.calories.ui.onboarding.models.AuthUserViewData
import kotlinx.coroutines.flow.FlowCollector

private suspend fun OnboardingRepositoryImpl.socialLoginError(
    collector: FlowCollector<Resource<AuthUserViewData>>,
    error: Throwable
){
    Log.w("NetworkBoundResource", "networkResource: Resource.Error", error)
    val errorResponse = errorHandler.getError(error)
    collector.emit(
        Resource.Error(errorResponse)
    )
}

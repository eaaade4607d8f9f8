/*
 * Logs a failure from a flow of AwsBaseResponse<ValidEmailData> resources and emits it as
 * Resource.Error, so the collector gets an error value rather than the exception.
 */
package com.galralia.calories.repository.onboarding

import android.util.Log

import com.galralia.calories.data.model.betterbenefit.store.AwsBaseResponse
import com.galralia.calories.data.model.login.ValidEmailData
import com.galralia.calories.data.utils.Resource

import kotlinx.coroutines.flow.FlowCollector

internal class ValidateUserErrorCollector(private val repository: OnboardingRepositoryImpl) {

    suspend fun collect(
        collector: FlowCollector<Resource<AwsBaseResponse<ValidEmailData>>>, e: Throwable
    ) {
        Log.w("NetworkBoundResource", "networkResource: Resource.Error", e)
        // The error message comes from the repository's errorHandler.
        val error = Resource.Error<AwsBaseResponse<ValidEmailData>>(repository.errorHandler.getError(e))
        collector.emit(error)
    }
}

/*
 * Registers a user remotely and reports progress on a flow. It emits Loading first, then the
 * remote response mapped to view data as Success. If the call throws, the Success emit is skipped.
 */
package com.galralia.calories.repository.onboarding

import com.galralia.calories.data.model.onboarding.request.RegisterUserDataRequest
import com.galralia.calories.data.utils.Resource
import com.galralia.calories.ui.onboarding.models.ResponseOnboardingValidateIdCollaboratorViewData
import kotlinx.coroutines.flow.FlowCollector

private suspend fun OnboardingRepositoryImpl.registerUserBlock(
    collector: FlowCollector<Resource<ResponseOnboardingValidateIdCollaboratorViewData>>,
    request: RegisterUserDataRequest
) {
    collector.emit(Resource.Loading())
    // The auth value is the request's session, prefixed with a fixed word and a space.
    val sessionToken = "Sampleapp ${request.session}"
    val response =
        awsRemoteDataSource.registerUser(auth = sessionToken, request = request)
    val result = onboardingMapperFacade.userCreated(response)
    collector.emit(Resource.Success(result))
}

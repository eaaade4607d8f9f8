/*
 * Performs a social login: emits Loading, then emits the response, converted by authUserMapper
 * into AuthUserViewData, as Success.
 */
package com.galralia.calories.repository.onboarding

import com.galralia.calories.data.model.onboarding.request.SocialLoginUserDataRequest
import com.galralia.calories.data.utils.Resource
import com.galralia.calories.ui.onboarding.models.AuthUserViewData
import kotlinx.coroutines.flow.FlowCollector

private suspend fun OnboardingRepositoryImpl.socialLoginBlock(
    collector: FlowCollector<Resource<AuthUserViewData>>,
    request: SocialLoginUserDataRequest
) {
    collector.emit(Resource.Loading())
    // Unlike registration, no auth value is passed here; only the request goes to the data source.
    val response = awsRemoteDataSource.socialLogin(request = request)
    val result = onboardingMapperFacade.authUserMapper(response)
    collector.emit(Resource.Success(result))
}

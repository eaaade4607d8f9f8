/*
 * Emits Loading, fetches the privacy policy for the request id and contract, maps the response and
 * emits Success. Nothing is caught here, so a failing fetch or mapping propagates after Loading.
 */
package com.galralia.calories.repository.onboarding

import com.galralia.calories.data.model.body.GenericBodyRequest
import com.galralia.calories.data.utils.Resource
import com.galralia.calories.ui.onboarding.models.ResponseOnboardingPolicyViewData
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Resource<ResponseOnboardingPolicyViewData>>.privacyPolicyNetworkResource(
    repository: OnboardingRepositoryImpl,
    request: GenericBodyRequest?,
    contractId: String
){
    emit(Resource.Loading())
    // With a null request, the text "null" is sent as the id and appended after the fixed prefix.
    val response = repository.awsRemoteDataSource.getPrivacyPolicy(request?.id.toString(), contractId, StringBuilder("Acme ")
        .append(request?.session).toString())
    emit(
        Resource.Success(
            repository.onboardingMapperFacade.privacyPolicyOnboardingExecuteMapper(
                response
            )
        )
    )
}

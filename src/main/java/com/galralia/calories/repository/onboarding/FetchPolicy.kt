/*
 * Makes one policy request for contractId on the collector. It emits Loading, then the mapped
 * response as Success. Exceptions from the call or the mapper propagate uncaught.
 */
package com.galralia.calories.repository.onboarding

import com.galralia.calories.data.model.body.GenericBodyRequest
import com.galralia.calories.data.utils.Resource
import com.galralia.calories.ui.onboarding.models.ResponseOnboardingPolicyViewData
import kotlinx.coroutines.flow.FlowCollector

private suspend fun OnboardingRepositoryImpl.fetchPolicy(
    emitter: FlowCollector<Resource<ResponseOnboardingPolicyViewData>>,
    request: GenericBodyRequest?,
    contractId: String
) {
    emitter.emit(Resource.Loading())
    // With a null request, both the id and the session part render as "null".
    val response = awsRemoteDataSource.getPolicy(
        request?.id.toString(),
        contractId,
        "Acme ${request?.session}"
    )
    val mappedData = onboardingMapperFacade.policyOnboardingExecuteMapper(response)
    emitter.emit(Resource.Success(mappedData))
}

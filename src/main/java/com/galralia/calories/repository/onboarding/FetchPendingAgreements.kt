/*
 * Makes one pending-agreements request on the collector. It emits Loading, then the mapped
 * response as Success. Failures from the call or the mapper are not caught here and propagate.
 */
package com.galralia.calories.repository.onboarding

import com.galralia.calories.data.model.body.GenericBodyRequest
import com.galralia.calories.data.utils.Resource
import com.galralia.calories.ui.overlapping.model.ResponseGetPendingAgreementsViewData
import kotlinx.coroutines.flow.FlowCollector

private suspend fun OnboardingRepositoryImpl.fetchPendingAgreements(
    emitter: FlowCollector<Resource<ResponseGetPendingAgreementsViewData>>,
    request: GenericBodyRequest?
) {
    emitter.emit(Resource.Loading())
    // A null request sends the id "null" and a session value ending in "null".
    val response = awsRemoteDataSource.getPendingAgreement(
        request?.id.toString(),
        "Acme ${request?.session}"
    )
    val mappedData = onboardingMapperFacade.getPendingAgreementsExecuteMapper(response)
    emitter.emit(Resource.Success(mappedData))
}

/*
 * Fetches the latest privacy policy: it emits Loading, calls the remote data source with the
 * request's id and session, maps the response, and emits Success.
 */
package com.galralia.calories.repository.onboarding

import com.galralia.calories.data.model.body.GenericBodyRequest
import com.galralia.calories.data.utils.Resource
import com.galralia.calories.ui.onboarding.models.ResponseOnboardingPolicyViewData
import kotlinx.coroutines.flow.FlowCollector

suspend fun OnboardingRepositoryImpl.fetchLastPrivacyPolicy(
    collector: FlowCollector<Resource<ResponseOnboardingPolicyViewData>>,
        request: GenericBodyRequest?
) {
    collector.emit(Resource.Loading())
    val response =
        awsRemoteDataSource.getLastPrivacyPolicy(
            request?.id.toString(),
            "Examplecorp ${request?.session}"
        )
    val viewData = onboardingMapperFacade.privacyPolicyOnboardingExecuteMapper(response)
    collector.emit(Resource.Success(viewData))
}

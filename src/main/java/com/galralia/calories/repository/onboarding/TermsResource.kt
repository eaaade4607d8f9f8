/*
 * Fetches the latest terms in the same way as the privacy-policy loader: Loading, a remote call
 * keyed by the request's id and session, mapping, then Success.
 */
package com.galralia.calories.repository.onboarding

import com.galralia.calories.data.model.body.GenericBodyRequest
import com.galralia.calories.data.utils.Resource
import com.galralia.calories.ui.onboarding.models.ResponseOnboardingTermsViewData
import kotlinx.coroutines.flow.FlowCollector

suspend fun OnboardingRepositoryImpl.fetchLastTerms(
    collector: FlowCollector<Resource<ResponseOnboardingTermsViewData>>,
        request: GenericBodyRequest?
) {
    collector.emit(Resource.Loading())
    val response =
        awsRemoteDataSource.getLastTerms(
            request?.id.toString(),
            "Examplecorp ${request?.session}"
        )
    val viewData = onboardingMapperFacade.termsOnboardingExecuteMapper(response)
    collector.emit(Resource.Success(viewData))
}

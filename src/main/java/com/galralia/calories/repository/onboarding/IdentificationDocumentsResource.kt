/*
 * Loads identification documents as one flow step: it emits Loading, fetches from the remote data
 * source, maps the response to view data, then emits Success.
 */
package com.galralia.calories.repository.onboarding

import com.galralia.calories.data.utils.Resource
import com.galralia.calories.ui.onboarding.models.ResponseOnboardingIdentificationDocumentsViewData
import kotlinx.coroutines.flow.FlowCollector

suspend fun OnboardingRepositoryImpl.fetchIdentificationDocuments(
    collector: FlowCollector<Resource<ResponseOnboardingIdentificationDocumentsViewData>>
) {
    collector.emit(Resource.Loading())
    val response = awsRemoteDataSource.getIdentificationDocuments()
    val viewData = onboardingMapperFacade.identificationDocumentsExecuteMapper(response)
    // Reached only if the fetch and the mapping both return, so any exception goes to the caller
    // with no Error emitted here.
    collector.emit(Resource.Success(viewData))
}

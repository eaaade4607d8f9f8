/*
 * Emits Loading, fetches the profile for the given user id, maps the response and emits Success.
 * Exceptions from the fetch or mapper are not caught and propagate after Loading.
 */
package com.galralia.calories.repository.onboarding

import com.galralia.calories.data.model.body.GenericBodyRequest
import com.galralia.calories.data.utils.Resource
import com.galralia.calories.ui.onboarding.models.ResponseGetProfileViewData
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Resource<ResponseGetProfileViewData>>.profileNetworkResource(
    repository: OnboardingRepositoryImpl,
    request: GenericBodyRequest?,
    userId: String
){
    emit(Resource.Loading())
    // The session argument is a fixed prefix plus the request session, or plus "null" when the
    // request is null.
    val response = repository.awsRemoteDataSource.getProfile(userId, StringBuilder("Acme ")
        .append(request?.session).toString())
    emit(
        Resource.Success(
            repository.onboardingMapperFacade.getProfileExecuteMapper(
                response
            )
        )
    )
}

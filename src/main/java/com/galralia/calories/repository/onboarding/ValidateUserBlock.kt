/*
 * Validates a collaborator ID remotely, emitting Loading and then the data source's response as
 * Success.
 */
package com.galralia.calories.repository.onboarding

import com.galralia.calories.data.model.onboarding.request.ValidateIDCollaboratorDataRequest
import com.galralia.calories.data.utils.Resource
import com.galralia.calories.data.model.login.ValidEmailData
import com.galralia.calories.data.model.betterbenefit.store.AwsBaseResponse
import kotlinx.coroutines.flow.FlowCollector

private suspend fun OnboardingRepositoryImpl.validateUserBlock(
    collector: FlowCollector<Resource<AwsBaseResponse<ValidEmailData>>>,
    request: ValidateIDCollaboratorDataRequest
) {
    collector.emit(Resource.Loading())
    val response = awsRemoteDataSource.validateUser(request = request)
    // Unlike the other blocks, the response is emitted without mapping, so collectors receive the
    // AwsBaseResponse wrapper around ValidEmailData.
    collector.emit(Resource.Success(response))
}

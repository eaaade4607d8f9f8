/*
 * Logs a user in as a cold flow: each collection emits Loading, calls the remote login endpoint,
 * maps the response and emits Success, while any upstream failure is logged and turned into one
 * Error.
 */
package com.galralia.calories.repository.login

import android.util.Log

import com.galralia.calories.data.api.monolith.BTFRemoteDataSource
import com.galralia.calories.data.model.body.NoRequiredUserLoggedInBodyRequest
import com.galralia.calories.data.utils.ErrorHandler
import com.galralia.calories.data.utils.Resource
import com.galralia.calories.ui.onboarding.models.LoginUserViewData

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

@Singleton
class LoginRepositoryImpl @Inject constructor(
    val remoteDataSource: BTFRemoteDataSource,
    val errorHandler: ErrorHandler,
    val loginUserMapperFacade: LoginMapperFacade
) : LoginRepository {

    override fun getLoginUser(request: NoRequiredUserLoggedInBodyRequest):
            Flow<Resource<LoginUserViewData?>> = flow {
        emit(Resource.Loading())
        val apiResponse = remoteDataSource.loginUser(
            body = request
        )
        val viewData = loginUserMapperFacade.loginUserExecuteMapper(apiResponse)
        // Success can hold null when the mapper yields no user.
        emit(Resource.Success(data = viewData))
    }.catch { throwable ->
        Log.w("NetworkBoundResource", "networkResource: Resource.Error", throwable)
        // catch only sees upstream exceptions, so errors thrown by the collector are not
        // converted, and this Error carries no data.
        emit(Resource.Error(errorHandler.getError(throwable)))
    }
}

/*
 * Declares the login call, which returns a flow of Resource states around the nullable user view
 * data for the given request.
 */
package com.galralia.calories.repository.login

import com.galralia.calories.data.model.body.NoRequiredUserLoggedInBodyRequest
import com.galralia.calories.data.utils.Resource
import com.galralia.calories.ui.onboarding.models.LoginUserViewData

import kotlinx.coroutines.flow.Flow

interface LoginRepository {

    fun getLoginUser(request: NoRequiredUserLoggedInBodyRequest): Flow<Resource<LoginUserViewData?>>

}

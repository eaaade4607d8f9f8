/*
 * Implements the login mapping facade as a singleton that passes the whole wrapped response to the
 * injected AuthMapper.
 */
package com.galralia.calories.repository.login

import com.galralia.calories.data.model.BaseResponseData
import com.galralia.calories.data.model.login.AuthUserData
import com.galralia.calories.ui.onboarding.mappers.AuthMapper
import com.galralia.calories.ui.onboarding.models.LoginUserViewData

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Mapper for AuthUserData in LoginRepositoryImpl
 */
@Singleton
class LoginMapperFacadeImpl @Inject constructor(
    val authMapperFacade: AuthMapper
):LoginMapperFacade {
    /**
     * The mapper's nullable result is returned as is, so a null reaches the repository's Success
     * emission.
     */
    override fun loginUserExecuteMapper(baseResponseData: BaseResponseData<AuthUserData>): LoginUserViewData? = authMapperFacade.executeMapping(
        type = baseResponseData
    )
}

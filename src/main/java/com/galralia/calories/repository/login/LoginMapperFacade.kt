/*
 * Declares the mapping of a wrapped login API response into LoginUserViewData; the result is
 * nullable, so callers must handle a missing user.
 */
package com.galralia.calories.repository.login

import com.galralia.calories.data.model.BaseResponseData
import com.galralia.calories.data.model.login.AuthUserData
import com.galralia.calories.ui.onboarding.models.LoginUserViewData

/**
 * Interface for LoginMapperFacade, implemented by LoginMapperFacadeImpl
 */
interface LoginMapperFacade {
    fun loginUserExecuteMapper(baseResponseData: BaseResponseData<AuthUserData>):LoginUserViewData?
}

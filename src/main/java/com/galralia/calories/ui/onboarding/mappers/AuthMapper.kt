/*
 * Converts the older login response wrapper into LoginUserViewData, flattening the nested response
 * and the wrapper's error fields into one object. Every nullable field gets a fixed default (empty
 * string, false or 0), so callers never see null. Profile and onboarding-status parsing is shared
 * with AuthUserMapper through AuthMapperUtil.
 */
package com.galralia.calories.ui.onboarding.mappers

import com.galralia.calories.data.model.BaseResponseData
import com.galralia.calories.data.model.login.AuthUserData
import com.galralia.calories.ui.onboarding.models.LoginUserViewData
import com.galralia.calories.utils.Mapper
import javax.inject.Inject

@Deprecated("Use AuthUserMapper instead AuthMapper because we are changing monolith to AWS")
class AuthMapper @Inject constructor() : Mapper<LoginUserViewData, BaseResponseData<AuthUserData>> {
    override fun executeMapping(type: BaseResponseData<AuthUserData>): LoginUserViewData {
        // A null response yields an empty session and both contract flags false, while error,
        // errorCode and errorMsg still come from the wrapper, so a failed call maps to an object
        // that carries its error details.
        return LoginUserViewData(
            session = type.response?.session.orEmpty(),
            hasPrincipalContractCLA = type.response?.hasPrincipalContractCLA ?: false,
            hasSecondaryContractCLA = type.response?.hasSecondaryContractCLA ?: false,
            profileData = AuthMapperUtil.parseProfileToViewData(type.response?.profileData),
            onboardingStatus = AuthMapperUtil.parseStringOnboardingStatusToEnum(type.response?.onboardingStatus),
            error = type.error ?: false,
            errorCode = type.errorCode ?: 0,
            errorMsg = type.errorMsg.orEmpty(),
            id = type.id ?: 0,
            showError = type.showError ?: false
        )
    }
}

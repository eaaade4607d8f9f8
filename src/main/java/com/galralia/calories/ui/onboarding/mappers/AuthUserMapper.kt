/*
 * Maps the newer response wrapper into AuthUserViewData. The payload is read without a null check,
 * and session, contract flags and isValid get the same empty or false defaults as in AuthMapper.
 */
package com.galralia.calories.ui.onboarding.mappers

import com.galralia.calories.data.model.betterbenefit.store.AwsBaseResponse
import com.galralia.calories.data.model.login.AuthUserData
import com.galralia.calories.ui.onboarding.models.AuthUserViewData
import com.galralia.calories.utils.Mapper
import javax.inject.Inject

class AuthUserMapper @Inject constructor() : Mapper<AuthUserViewData, AwsBaseResponse<AuthUserData>> {
    /**
     * message and code use toString(), so a null value becomes the text "null" rather than the
     * empty string that orEmpty gives elsewhere.
     */
    override fun executeMapping(type: AwsBaseResponse<AuthUserData>): AuthUserViewData =
        AuthUserViewData(
            session = type.payload.session.orEmpty(),
            hasPrincipalContractCLA = type.payload.hasPrincipalContractCLA ?: false,
            hasSecondaryContractCLA = type.payload.hasSecondaryContractCLA ?: false,
            profileData = AuthMapperUtil.parseProfileToViewData(type.payload.profileData),
            onboardingStatus = AuthMapperUtil.parseStringOnboardingStatusToEnum(type.payload.onboardingStatus),
            isValid = type.payload.isValid ?: false,
            message = type.message.toString(),
            code = type.code.toString()
        )
}

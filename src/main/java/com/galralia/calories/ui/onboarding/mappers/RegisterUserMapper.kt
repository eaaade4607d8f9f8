/*
 * Converts a register-user AWS response into onboarding view data, using the same AuthMapperUtil
 * profile conversion as GetProfileMapper.
 */
package com.galralia.calories.ui.onboarding.mappers

import com.galralia.calories.data.model.betterbenefit.store.AwsBaseResponse
import com.galralia.calories.data.model.onboarding.ResponseRegisterUserData
import com.galralia.calories.ui.onboarding.models.RegisterUserViewData
import com.galralia.calories.ui.onboarding.models.ResponseRegisterUserViewData
import com.galralia.calories.utils.Mapper
import javax.inject.Inject

/**
 * Null message, code or session become empty strings; the profile is mapped as on log-in.
 */
class RegisterUserMapper @Inject constructor() :
    Mapper<ResponseRegisterUserViewData, AwsBaseResponse<ResponseRegisterUserData>> {

    /**
     * Same shape as GetProfileMapper but with no onboarding status, and message again comes before
     * code. Example: message "Created" with a null session gives a RegisterUserViewData whose
     * session is "".
     */
    override fun executeMapping(type: AwsBaseResponse<ResponseRegisterUserData>): ResponseRegisterUserViewData =
        ResponseRegisterUserViewData(
            type.message.orEmpty(),
            type.code.orEmpty(),
            RegisterUserViewData(
                session = type.payload.session.orEmpty(),
                profileData = AuthMapperUtil.parseProfileToViewData(type.payload.profile)
            )
        )
}

/*
 * Converts a get-profile AWS response into onboarding view data. The nested profile conversion is
 * shared with RegisterUserMapper through AuthMapperUtil.
 */
package com.galralia.calories.ui.onboarding.mappers

import com.galralia.calories.data.model.betterbenefit.store.AwsBaseResponse
import com.galralia.calories.data.model.onboarding.ResponseGetProfileData
import com.galralia.calories.ui.onboarding.models.GetProfileViewData
import com.galralia.calories.ui.onboarding.models.ResponseGetProfileViewData
import com.galralia.calories.utils.Mapper
import javax.inject.Inject

/**
 * Null message, code, status or session become empty strings; the profile is mapped as on log-in.
 */
class GetProfileMapper @Inject constructor() :
    Mapper<ResponseGetProfileViewData, AwsBaseResponse<ResponseGetProfileData>> {

    /**
     * Message and code are passed by position, message first, and both are plain strings, so
     * swapping them would still compile. Example: message null and code "OK" yield
     * ResponseGetProfileViewData("", "OK", ...).
     */
    override fun executeMapping(type: AwsBaseResponse<ResponseGetProfileData>): ResponseGetProfileViewData =
        ResponseGetProfileViewData(
            type.message.orEmpty(),
            type.code.orEmpty(),
            GetProfileViewData(
                onboardingStatus = type.payload.onboardingStatus.orEmpty(),
                session = type.payload.session.orEmpty(),
                profileData = AuthMapperUtil.parseProfileToViewData(type.payload.profile)
            )
        )
}

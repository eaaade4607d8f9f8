/*
 * Maps the wrapped athlete-profile response to its view model, copying the envelope fields with
 * defaults and flattening the profile into name, avatar and a notification flag.
 */
package com.galralia.calories.ui.home.mapper

import com.galralia.calories.data.model.BaseResponseData
import com.galralia.calories.data.model.home.athleteprofile.AthleteProfileData
import com.galralia.calories.data.model.home.athleteprofile.ResponseAthleteProfileData
import com.galralia.calories.ui.home.model.athleteprofile.AthleteProfileViewData
import com.galralia.calories.ui.home.model.athleteprofile.ResponseAthleteProfileViewData
import com.galralia.calories.utils.Mapper

import javax.inject.Inject

class HomeMapper @Inject constructor() :
    Mapper<ResponseAthleteProfileViewData, BaseResponseData<ResponseAthleteProfileData>> {

    override fun executeMapping(type: BaseResponseData<ResponseAthleteProfileData>) = ResponseAthleteProfileViewData(
        error = type.error ?: false,
        errorCode = type.errorCode ?: 0,
        errorMsg = type.errorMsg ?: "",
        id = type.id ?: 0,
        showError = type.showError ?: false,
        athleteProfileViewData = getAthleteProfileViewDataMapper(type.response?.athleteProfileData)
    )

    /**
     * Always returns a profile, even when the response or its athleteProfileData is null. In that
     * case name and avatar are empty strings and hasNotifications is false, so a missing profile
     * cannot be told apart from an empty one.
     */
    private fun getAthleteProfileViewDataMapper(athleteProfileData: AthleteProfileData?): AthleteProfileViewData {
        return AthleteProfileViewData(
            name = athleteProfileData?.name ?: "",
            avatar = athleteProfileData?.avatar ?: "",
            hasNotifications = athleteProfileData?.hasNotifications ?: false,
        )
    }
}

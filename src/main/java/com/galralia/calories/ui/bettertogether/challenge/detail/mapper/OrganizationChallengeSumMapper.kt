/*
 * Maps the organization challenge sum envelope to its view model, with a default for each missing
 * value. organizationSum is 0 when either the response or its field is absent, error and showError
 * become false, errorCode and id become 0, and errorMsg becomes empty. The mapper keeps no state.
 */
package com.galralia.calories.ui.bettertogether.challenge.detail.mapper

import com.galralia.calories.data.model.BaseResponseData
import com.galralia.calories.data.model.bettertogether.challenge.detail.ResponseOrganizationChallengeSumData
import com.galralia.calories.ui.bettertogether.challenge.detail.model.organization.ResponseOrganizationChallengeSumViewData
import com.galralia.calories.utils.Mapper
import javax.inject.Inject

class OrganizationChallengeSumMapper @Inject constructor() : Mapper<ResponseOrganizationChallengeSumViewData, BaseResponseData<ResponseOrganizationChallengeSumData>> {
    override fun executeMapping(type: BaseResponseData<ResponseOrganizationChallengeSumData>): ResponseOrganizationChallengeSumViewData {
        return ResponseOrganizationChallengeSumViewData(
            organizationSum = type.response?.organizationSum ?: 0,
            error = type.error ?: (false),
            errorCode = type.errorCode ?: 0,
            errorMsg = type.errorMsg ?: "",
            id = type.id ?: (0),
            showError = type.showError ?: (false)
        )
    }
}

/*
 * Turns a wrapped referral response into the screen's view data. A missing link or missing error
 * fields become empty or false, while the coin, insurance, coverage and referred values stay
 * nullable.
 */
package com.galralia.calories.common.activity.inviteandwin.mapper

import com.galralia.calories.common.activity.inviteandwin.model.ReferredViewData
import com.galralia.calories.data.model.BaseResponseData
import com.galralia.calories.data.model.ResponseReferredData
import com.galralia.calories.utils.Mapper
import javax.inject.Inject

class InviteAndWinMapper @Inject constructor() :
    Mapper<ReferredViewData, BaseResponseData<ResponseReferredData>> {
    override fun executeMapping(type: BaseResponseData<ResponseReferredData>): ReferredViewData {
        // The first five arguments are positional, so their order must match the constructor. A
        // null response still yields an object, with an empty link.
        return ReferredViewData(
            type.response?.urlLink ?: "",
            type.response?.amountBettercoins,
            type.response?.hasInsurance,
            type.response?.amountCoverage,
            type.response?.amountReferred,
            error = type.error ?: false,
            errorMsg = type.errorMsg ?: "",
            showError = type.showError ?: false
        )
    }

}

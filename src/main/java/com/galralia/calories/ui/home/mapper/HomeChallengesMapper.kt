/*
 * Maps the wrapped challenges response to its view model, copying the envelope fields with
 * defaults and converting each challenge into a view item. A missing list stays null instead of
 * becoming empty.
 */
package com.galralia.calories.ui.home.mapper

import com.galralia.calories.data.model.BaseResponseData
import com.galralia.calories.data.model.home.challenges.ChallengeData
import com.galralia.calories.data.model.home.challenges.ResponseChallengesData
import com.galralia.calories.ui.home.model.challenges.ChallengeViewData
import com.galralia.calories.ui.home.model.challenges.ResponseChallengesViewData
import com.galralia.calories.utils.Mapper

import javax.inject.Inject

class HomeChallengesMapper @Inject constructor() :
    Mapper<ResponseChallengesViewData, BaseResponseData<ResponseChallengesData>> {
    override fun executeMapping(type: BaseResponseData<ResponseChallengesData>) = ResponseChallengesViewData(
        error = type.error ?: false,
        errorCode = type.errorCode ?: 0,
        errorMsg = type.errorMsg ?: "",
        id = type.id ?: 0,
        showError = type.showError ?: false,
        listChallengeViewData = getChallenges(type.response?.listChallenges)
    )

    /**
     * Returns null when the list is absent; otherwise it keeps the input order and count. A
     * missing advancePercentage becomes 0, so unknown progress shows the same as no progress, and
     * a missing id becomes 0.
     */
    private fun getChallenges(listChallenges: List<ChallengeData>?): List<ChallengeViewData>? {
        return listChallenges?.map {
            ChallengeViewData(
                id = it.id ?: 0,
                name = it.name ?: "",
                medalIcon = it.medalIcon ?: "",
                advancePercentage = it.advancePercentage ?: 0,
            )
        }
    }

}

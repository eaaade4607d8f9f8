/*
 * Turns a wrapped URL response into view data. The URL and its show flag pass through and become
 * null when the response is absent. The wrapper's error fields fall back to false, 0, an empty
 * string and 0, so they are never null.
 */
package com.galralia.calories.ui.betterworld.mapper

import com.galralia.calories.data.model.BaseResponseData
import com.galralia.calories.data.model.betterworld.ResponseBetterWorldUrlData
import com.galralia.calories.ui.betterworld.model.BetterWorldUrlViewData
import com.galralia.calories.utils.Mapper
import javax.inject.Inject

class BetterWorldUrlMapper @Inject constructor() :
    Mapper<BetterWorldUrlViewData, BaseResponseData<ResponseBetterWorldUrlData>> {

    override fun executeMapping(type: BaseResponseData<ResponseBetterWorldUrlData>): BetterWorldUrlViewData {
        // Inside with, response, error and the other bare names resolve on the wrapper.
        with(type) {
            return BetterWorldUrlViewData(
                betterHeroesUrl = response?.betterHeroesUrl,
                showBetterHeroes = response?.showBetterHeroes,
                error = error ?: false,
                errorCode = errorCode ?: 0,
                errorMsg = errorMsg ?: "",
                id = id ?: 0,
                showError = showError ?: false
            )
        }
    }
}

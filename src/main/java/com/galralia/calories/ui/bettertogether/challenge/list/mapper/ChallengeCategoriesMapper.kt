/*
 * Turns a challenge-category API response, whose fields may all be null, into a view model with no
 * nulls, putting false, 0 or an empty string in place of each missing value. executeMapping copies
 * the error fields and state from the response wrapper and passes the category list to
 * parseChallengeCategoryList, which maps each entry in the same way.
 */
package com.galralia.calories.ui.bettertogether.challenge.list.mapper

import com.galralia.calories.data.model.BaseResponseData
import com.galralia.calories.data.model.bettertogether.challenge.list.category.ChallengeCategoryData
import com.galralia.calories.data.model.bettertogether.challenge.list.category.ResponseChallengeCategoriesData
import com.galralia.calories.ui.bettertogether.challenge.list.model.category.ChallengeCategoryViewData
import com.galralia.calories.ui.bettertogether.challenge.list.model.category.ResponseChallengeCategoriesViewData
import com.galralia.calories.utils.Mapper

import javax.inject.Inject

class ChallengeCategoriesMapper @Inject constructor() :
    Mapper<ResponseChallengeCategoriesViewData, BaseResponseData<ResponseChallengeCategoriesData>> {
    override fun executeMapping(type: BaseResponseData<ResponseChallengeCategoriesData>): ResponseChallengeCategoriesViewData {
        // id is left at its default value
        return ResponseChallengeCategoriesViewData(
            error = type.error ?: false,
            errorCode = type.errorCode ?: 0,
            errorMsg = type.errorMsg ?: "",
            showError = type.showError ?: false,
            challengeCategoryList = parseChallengeCategoryList(type.response?.categories),
            state = type.response?.state ?: ""
        )
    }

    /**
     * A null list becomes an empty list rather than null, so callers can iterate without a check,
     * and the entries keep their order.
     */
    private fun parseChallengeCategoryList(list: List<ChallengeCategoryData>?): List<ChallengeCategoryViewData> {
        return list?.map {
            // Arguments are positional, in the order id, title, count, limit, so reordering the
            // constructor's parameters would silently swap values.
            ChallengeCategoryViewData(
                it.id ?: 0, it.title ?: "", it.count ?: 0, it.limit ?: 0
            )
        } ?: listOf()
    }
}

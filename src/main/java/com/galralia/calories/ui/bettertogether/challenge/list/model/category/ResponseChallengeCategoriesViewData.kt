/*
 * Holds the challenge category list for the UI, with the BaseViewData error fields and a state
 * string.
 */
package com.galralia.calories.ui.bettertogether.challenge.list.model.category

import com.galralia.calories.ui.model.BaseViewData

data class ResponseChallengeCategoriesViewData(
    override var id: Int = 0,
    override var error: Boolean,
    override var errorCode: Int,
    override var errorMsg: String,
    override var showError: Boolean,
    val challengeCategoryList: List<ChallengeCategoryViewData?>,
    val state: String,
) : BaseViewData()

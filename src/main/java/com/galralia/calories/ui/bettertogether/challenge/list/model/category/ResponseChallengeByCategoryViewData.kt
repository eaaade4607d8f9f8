/*
 * Carries one page of challenges for a category to the UI, with the BaseViewData error fields, a
 * next-page flag and a state string.
 */
package com.galralia.calories.ui.bettertogether.challenge.list.model.category

import com.galralia.calories.ui.model.BaseViewData

data class ResponseChallengeByCategoryViewData(
    override var error: Boolean,
    override var errorCode: Int,
    override var errorMsg: String,
    override var id: Int,
    override var showError: Boolean,
    val challengeByCategoryViewData: List<ChallengeByCategoryViewData?>,
    val hasNextPage: Boolean,
    val categoryIdentifier: Int,
    val state: String,
) : BaseViewData()

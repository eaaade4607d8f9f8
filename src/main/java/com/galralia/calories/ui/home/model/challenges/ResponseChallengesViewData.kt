/*
 * Pairs a nullable list of challenges with the error, id and showError fields overridden from
 * BaseViewData.
 */
package com.galralia.calories.ui.home.model.challenges

import com.galralia.calories.ui.model.BaseViewData

data class ResponseChallengesViewData(
    override var error: Boolean,
    override var errorCode: Int,
    override var errorMsg: String,
    override var id: Int,
    override var showError: Boolean,
    val listChallengeViewData: List<ChallengeViewData>?,
): BaseViewData()

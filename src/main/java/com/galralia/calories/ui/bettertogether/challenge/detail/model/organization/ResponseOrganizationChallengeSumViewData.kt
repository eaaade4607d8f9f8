/*
 * Carries an integer organization sum together with the error, errorCode, errorMsg, id and
 * showError values that it overrides from BaseViewData.
 */
package com.galralia.calories.ui.bettertogether.challenge.detail.model.organization

import com.galralia.calories.ui.model.BaseViewData

data class ResponseOrganizationChallengeSumViewData(
    val organizationSum: Int,
    override var error: Boolean,
    override var errorCode: Int,
    override var errorMsg: String,
    override var id: Int,
    override var showError: Boolean
): BaseViewData()

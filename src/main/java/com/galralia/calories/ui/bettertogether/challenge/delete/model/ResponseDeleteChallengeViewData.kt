/*
 * Holds the mapped delete-challenge result: the shared error fields inherited from BaseViewData
 * plus the success flag.
 */
package com.galralia.calories.ui.bettertogether.challenge.delete.model

import com.galralia.calories.ui.model.BaseViewData

data class ResponseDeleteChallengeViewData(
    override var error: Boolean,
    override var errorCode: Int,
    override var errorMsg: String,
    override var id: Int,
    override var showError: Boolean,
    val success: Boolean
) : BaseViewData()

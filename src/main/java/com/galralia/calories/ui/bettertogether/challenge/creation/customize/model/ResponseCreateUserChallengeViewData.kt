/*
 * View data returned after creating a challenge: shared status fields plus challengeId, which the
 * mapper sets to 0 when absent.
 */
package com.galralia.calories.ui.bettertogether.challenge.creation.customize.model

import com.galralia.calories.ui.model.BaseViewData

data class ResponseCreateUserChallengeViewData(

    override var error: Boolean,
    override var errorCode: Int,
    override var errorMsg: String,
    override var id: Int,
    override var showError: Boolean,

    val challengeId: Int

) : BaseViewData()

/*
 * Pairs a success flag with one AthleteViewData, next to the error fields inherited from
 * BaseViewData.
 */
package com.galralia.calories.ui.bettertogether.challenge.invite.model

import com.galralia.calories.ui.model.BaseViewData

/**
 * Although athleteViewData is a val, its isInvited field can still change.
 */
data class ResponseInviteDismissAthleteChallengeViewData(
    override var error: Boolean,
    override var errorCode: Int,
    override var errorMsg: String,
    override var id: Int,
    override var showError: Boolean,
    val success: Boolean,
    val athleteViewData: AthleteViewData
) : BaseViewData()

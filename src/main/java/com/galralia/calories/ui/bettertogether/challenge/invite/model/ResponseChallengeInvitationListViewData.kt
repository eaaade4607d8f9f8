/*
 * Pairs a list of athletes with its paging values, next to the error fields that BaseViewData
 * declares.
 */
package com.galralia.calories.ui.bettertogether.challenge.invite.model

import com.galralia.calories.ui.model.BaseViewData

/**
 * The five overridden vars fill BaseViewData's error fields; the list and paging stay read-only.
 */
data class ResponseChallengeInvitationListViewData(
    override var error: Boolean,
    override var errorCode: Int,
    override var errorMsg: String,
    override var id: Int,
    override var showError: Boolean,
    val athleteList: List<AthleteViewData>,
    val paginationInfo: PaginationInfoViewData
) : BaseViewData()

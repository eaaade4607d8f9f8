/*
 * Holds leaderboard screen state: the error envelope fields required by BaseViewData, plus
 * optional challenge fields that stay null only when a caller omits them.
 */
package com.galralia.calories.ui.bettertogether.challenge.leaderboard.model

import com.galralia.calories.ui.bettertogether.ranking.model.RankingUserViewData
import com.galralia.calories.ui.model.BaseViewData

data class ResponseChallengeLeaderboardViewData(

    override var error: Boolean,
    override var errorCode :Int,
    override var errorMsg :String,
    override var id :Int,
    override var showError :Boolean,

    val arrayPreviousNext: List<RankingUserViewData>? = null,
    val challengeName: String? = null,
    val leaderboard: List<RankingUserViewData>? = null,
    val restOfParticipants: Int? = null
) : BaseViewData()

/*
 * Converts a leaderboard API response, whose fields may all be null, into view data with no null
 * values: each missing flag becomes false, each missing number 0, each missing text an empty
 * string and each missing user list an empty list. executeMapping copies the error envelope fields
 * and the challenge fields, and passes both user lists through one private helper so they get
 * identical defaults.
 */
package com.galralia.calories.ui.bettertogether.challenge.leaderboard.mapper

import com.galralia.calories.data.model.BaseResponseData
import com.galralia.calories.data.model.bettertogether.challenge.leaderboard.ChallengeLeaderboardData
import com.galralia.calories.data.model.bettertogether.challenge.leaderboard.ResponseChallengeLeaderboardData
import com.galralia.calories.ui.bettertogether.challenge.leaderboard.model.ResponseChallengeLeaderboardViewData
import com.galralia.calories.ui.bettertogether.ranking.model.RankingUserViewData
import com.galralia.calories.utils.Mapper
import javax.inject.Inject

class ChallengeLeaderboardMapper @Inject constructor() : Mapper<ResponseChallengeLeaderboardViewData, BaseResponseData<ResponseChallengeLeaderboardData>> {

    /**
     * A null response object defaults every field nested under it; for example, a body with no
     * response yields challengeName "" and restOfParticipants 0.
     */
    override fun executeMapping(type: BaseResponseData<ResponseChallengeLeaderboardData>): ResponseChallengeLeaderboardViewData {
        return ResponseChallengeLeaderboardViewData(
            error = type.error ?: false,
            errorCode = type.errorCode ?: 0,
            errorMsg = type.errorMsg ?: "",
            id = type.id ?: 0,
            showError = type.showError ?: false,
            arrayPreviousNext = challengeLeaderboardMapper(type.response?.arrayPreviousNext),
            challengeName = type.response?.challengeName ?: "",
            leaderboard = challengeLeaderboardMapper(type.response?.leaderboard),
            restOfParticipants = type.response?.restOfParticipants ?: 0
        )
    }

    /**
     * Returns an empty list instead of null, so arrayPreviousNext and leaderboard always come out
     * non-null from this mapper even though the view data allows null.
     */
    private fun challengeLeaderboardMapper(data: List<ChallengeLeaderboardData>?): List<RankingUserViewData> = data?.map {
        RankingUserViewData(
            arrowUp = it.arrowUp ?: false,
            avatar = it.avatar ?: "",
            id = it.id ?: 0,
            levelIcon = it.levelIcon ?: "",
            name = it.name ?: "",
            position = it.position ?: 0,
            sumMetric = it.sumMetric ?: 0,
        )
    } ?: emptyList()
}

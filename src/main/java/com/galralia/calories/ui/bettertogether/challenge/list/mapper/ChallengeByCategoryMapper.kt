/*
 * Converts a paged challenge-by-category response into view data with no null fields.
 * executeMapping defaults the envelope and paging fields. It then passes the challenge list,
 * together with the response's state and categoryId, to parseChallengeByCategoryViewData, which
 * copies both values onto every mapped challenge.
 */
package com.galralia.calories.ui.bettertogether.challenge.list.mapper

import com.galralia.calories.data.model.BaseResponseData
import com.galralia.calories.data.model.bettertogether.challenge.list.category.ChallengeByCategoryData
import com.galralia.calories.data.model.bettertogether.challenge.list.category.ResponseChallengeByCategoryData
import com.galralia.calories.ui.bettertogether.challenge.list.model.category.ChallengeByCategoryViewData
import com.galralia.calories.ui.bettertogether.challenge.list.model.category.ResponseChallengeByCategoryViewData
import com.galralia.calories.utils.Mapper
import javax.inject.Inject

class ChallengeByCategoryMapper @Inject constructor() : Mapper<ResponseChallengeByCategoryViewData, BaseResponseData<ResponseChallengeByCategoryData>> {

    override fun executeMapping(type: BaseResponseData<ResponseChallengeByCategoryData>): ResponseChallengeByCategoryViewData {
        with(type){
            return ResponseChallengeByCategoryViewData(
                error = this.error ?: false,
                errorCode = this.errorCode ?: 0,
                errorMsg = this.errorMsg ?: "",
                id = this.id ?: 0,
                showError = this.showError ?: false,
                challengeByCategoryViewData = parseChallengeByCategoryViewData(this.response?.challengeList, this.response?.state, this.response?.categoryId),
                hasNextPage = this.response?.hasNextPage ?: false,
                categoryIdentifier = this.response?.categoryId ?: 0,
                state = this.response?.state ?: "",
            )
        }
    }

    /**
     * Returns an empty list when challengeList is null, so a missing list and an empty one look
     * the same to callers.
     */
    private fun parseChallengeByCategoryViewData(
        challengeList: List<ChallengeByCategoryData>?,
        state: String?,
        categoryIdentifier: Int?,
    ) = challengeList?.map { challenge ->
        ChallengeByCategoryViewData(
            advancePercentage = challenge.advancePercentage ?: 0,
            btgPoints = challenge.btgPoints ?: 0.0,
            daysToEnd = challenge.daysToEnd ?: 0,
            daysToStart = challenge.daysToStart ?: 0,
            challengeIdentifier = challenge.id ?: 0,
            image = challenge.image ?: "",
            imageAvatars = challenge.imageAvatars?.filterNotNull() ?: emptyList(),
            name = challenge.name ?: "",
            objectiveValue = challenge.objectiveValue ?: 0,
            totalParticipants = challenge.totalParticipants ?: 0,
            wonMedal = challenge.wonMedal ?: "",
            currentMedal = challenge.currentMedal ?: "",
            isChallengeGroup = challenge.isChallengeGroup ?: false,
            isAthleteInChallenge = challenge.isAthleteInChallenge ?: false,
            startDate = challenge.startDate ?: "",
            endDate = challenge.endDate ?: "",
            subscriptable = challenge.subscriptable ?: true,
            aditionalChallengeWasUnlocked = challenge.aditionalChallengeWasUnlocked ?: false,
            canLeaveChallenge = challenge.canLeaveChallenges ?: false,
            isTheOwner = challenge.isTheOwner ?: false,
            ownerAvatar = challenge.ownerAvatar ?: "",
            ownerUsername = challenge.ownerUsername ?: "",
            state = state ?: "",
            categoryIdentifier = categoryIdentifier ?: 0,
            withProgress = challenge.advancePercentage != null,
            challengeIndex = challenge.index ?: 0
        )
    } ?: listOf()
}

/*
 * Turns a raw challenge-and-reward response into its view data, replacing every missing field with
 * a default so that nothing in the result is null.
 */
package com.galralia.calories.ui.bettertogether.challenge.list.mapper

import com.galralia.calories.data.model.BaseResponseData
import com.galralia.calories.data.model.bettertogether.challenge.list.ResponseAthleteChallengesAndRewardsData
import com.galralia.calories.ui.bettertogether.challenge.list.model.ResponseAthleteChallengesAndRewardsViewData
import com.galralia.calories.utils.Mapper
import javax.inject.Inject

class AthleteChallengesAndRewardsMapper @Inject constructor() : Mapper<ResponseAthleteChallengesAndRewardsViewData, BaseResponseData<ResponseAthleteChallengesAndRewardsData>> {
    /**
     * The envelope fields and the counts inside response are defaulted one by one. When response
     * itself is null, all five counts become 0 and the three flags become false, while error,
     * errorCode, errorMsg, id and showError are still read from type.
     */
    override fun executeMapping(type: BaseResponseData<ResponseAthleteChallengesAndRewardsData>): ResponseAthleteChallengesAndRewardsViewData =
        ResponseAthleteChallengesAndRewardsViewData(
            error = type.error ?: false,
            errorCode = type.errorCode ?: 0,
            errorMsg = type.errorMsg ?: "",
            id = type.id ?: 0,
            showError = type.showError ?: false,
            activeChallenges = type.response?.activeChallenges ?: 0,
            futureChallenges = type.response?.futureChallenges ?: 0,
            finishChallenges = type.response?.finishChallenges ?: 0,
            totalRewards = type.response?.totalRewards ?: 0,
            canCreateChallenges = type.response?.canCreateChallenges ?: false,
            totalGroupChallenges = type.response?.totalGroupChallenges ?: 0,
            showGroupCard = type.response?.showGroupCard ?: false,
            showNewChallengeBanner = type.response?.showNewChallengeBanner ?: false
        )
}

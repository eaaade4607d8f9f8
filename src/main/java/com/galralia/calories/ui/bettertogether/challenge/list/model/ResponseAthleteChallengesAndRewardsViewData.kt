/*
 * Holds an athlete's challenge and reward counts and display flags, together with the error fields
 * from BaseViewData; those inherited fields are var and can change after construction, while the
 * counts and flags are val.
 */
package com.galralia.calories.ui.bettertogether.challenge.list.model

import com.galralia.calories.ui.model.BaseViewData

data class ResponseAthleteChallengesAndRewardsViewData(
    override var error: Boolean,
    override var errorCode: Int,
    override var errorMsg: String,
    override var id: Int,
    override var showError: Boolean,
    val activeChallenges: Int,
    val futureChallenges: Int,
    val finishChallenges: Int,
    val totalRewards: Int,
    val canCreateChallenges: Boolean,
    val totalGroupChallenges: Int,
    val showGroupCard: Boolean,
    val showNewChallengeBanner: Boolean
) : BaseViewData()

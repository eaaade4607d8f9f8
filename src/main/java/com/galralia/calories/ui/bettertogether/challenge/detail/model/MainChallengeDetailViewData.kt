/*
 * Pairs a challenge's detail view data with its organization sum view data under one id, so both
 * travel as one value.
 */
package com.galralia.calories.ui.bettertogether.challenge.detail.model

import com.galralia.calories.ui.bettertogether.challenge.detail.model.detail.ResponseChallengeDetailViewData
import com.galralia.calories.ui.bettertogether.challenge.detail.model.organization.ResponseOrganizationChallengeSumViewData

/**
 * Only id is a var and can be reassigned; equality and copy still cover all three properties.
 */
data class MainChallengeDetailViewData(
    var id: Int,
    val responseChallengeDetailViewData: ResponseChallengeDetailViewData,
    val responseOrganizationChallengeSumViewData: ResponseOrganizationChallengeSumViewData
)

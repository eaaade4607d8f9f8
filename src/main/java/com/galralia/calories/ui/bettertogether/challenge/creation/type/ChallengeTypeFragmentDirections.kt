/*
 * Supplies argument-free navigation actions from the challenge type screen, one factory per
 * destination, for a NavController to navigate with.
 */
package com.galralia.calories.ui.bettertogether.challenge.creation.type

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.galralia.calories.R

/**
 * The private constructor leaves the companion factories as the only way in.
 */
class ChallengeTypeFragmentDirections private constructor() {
    companion object {
        fun actionChallengeKindFragmentToChallengeGoalFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_challengeKindFragment_to_challengeGoalFragment)

        fun actionChallengeKindFragmentToChallengeCampaignFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_challengeKindFragment_to_challengeCampaignFragment)
    }
}

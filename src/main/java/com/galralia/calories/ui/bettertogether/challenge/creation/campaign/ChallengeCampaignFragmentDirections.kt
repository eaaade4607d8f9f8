/*
 * Builds the navigation action from the campaign step to the goal step; the action carries no
 * arguments, so it passes no data to the goal step.
 */
package com.galralia.calories.ui.bettertogether.challenge.creation.campaign

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.galralia.calories.R

class ChallengeCampaignFragmentDirections private constructor() {
  companion object {
    fun actionChallengeCampaignFragmentToChallengeGoalFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_challengeCampaignFragment_to_challengeGoalFragment)
  }
}

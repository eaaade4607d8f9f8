/*
 * Builds the navigation actions that leave the challenge detail screen: the leaderboard and
 * dismiss actions carry only an action id, while the invite action packs its arguments into a
 * Bundle.
 */
package com.galralia.calories.ui.bettertogether.challenge.detail

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.galralia.calories.R

class ChallengeDetailFragmentDirections private constructor() {
  /**
   * A data class, so two directions with equal arguments compare equal.
   */
  private data class ActionChallengeDetailFragmentToChallengeInviteFragment(
    public val challengeIdentifier: Int,
    public val challengeName: String? = "",
    public val isFromCreateChallenge: Boolean = false,
  ) : NavDirections {
    override public val actionId: Int = R.id.action_challengeDetailFragment_to_challengeInviteFragment

    /**
     * A fresh Bundle is built on every read, and its keys are the argument names the destination
     * reads back.
     */
    override public val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("challengeIdentifier", this.challengeIdentifier)
        result.putString("challengeName", this.challengeName)
        result.putBoolean("isFromCreateChallenge", this.isFromCreateChallenge)
        return result
      }
  }

  companion object {
    public
        fun actionChallengeDetailFragmentToChallengeLeaderboardFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_challengeDetailFragment_to_challengeLeaderboardFragment)

    /**
     * Returned as NavDirections, so callers never see the private class.
     */
    public fun actionChallengeDetailFragmentToChallengeInviteFragment(
      challengeIdentifier: Int,
      challengeName: String? = "",
      isFromCreateChallenge: Boolean = false,
    ): NavDirections = 
        ActionChallengeDetailFragmentToChallengeInviteFragment(challengeIdentifier, challengeName,
        isFromCreateChallenge)

    public
        fun actionChallengeDetailFragmentToChallengeDismissFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_challengeDetailFragment_to_challengeDismissFragment)
  }
}

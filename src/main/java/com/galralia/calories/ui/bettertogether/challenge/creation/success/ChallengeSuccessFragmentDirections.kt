/*
 * Supplies the navigation action from the challenge success screen to the invite screen, carrying
 * the challenge id, the challenge name and an origin flag as arguments. Callers must go through
 * the companion factory, since both the action class and the outer constructor are private. The
 * returned NavDirections builds a fresh Bundle each time its arguments are read.
 */
package com.galralia.calories.ui.bettertogether.challenge.creation.success

import android.os.Bundle

import androidx.navigation.NavDirections

import com.galralia.calories.R

class ChallengeSuccessFragmentDirections private constructor() {
  private data class ActionChallengeSuccessFragmentToChallengeInviteFragmentFromCreateChallenge(
    public val challengeIdentifier: Int,
    public val challengeName: String? = "",
    public val isFromCreateChallenge: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_challengeSuccessFragment_to_challengeInviteFragmentFromCreateChallenge

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // These Bundle keys must match the argument names the destination reads; a null
        // challengeName is stored as null.
        result.putInt("challengeIdentifier", this.challengeIdentifier)
        result.putString("challengeName", this.challengeName)
        result.putBoolean("isFromCreateChallenge", this.isFromCreateChallenge)
        return result
      }
  }

  public companion object {
    public
        fun actionChallengeSuccessFragmentToChallengeInviteFragmentFromCreateChallenge(challengeIdentifier: Int,
        challengeName: String? = "", isFromCreateChallenge: Boolean = false): NavDirections =
        ActionChallengeSuccessFragmentToChallengeInviteFragmentFromCreateChallenge(challengeIdentifier,
          challengeName, isFromCreateChallenge)
  }
}

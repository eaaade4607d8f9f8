/*
 * Builds argument-free navigation directions from the customize step to the success step; the
 * private constructor leaves the companion function as the only way to get them.
 */
package com.galralia.calories.ui.bettertogether.challenge.creation.customize

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.galralia.calories.R

class ChallengeCustomizeFragmentDirections private constructor() {
    companion object {
        fun actionChallengeCustomizeFragmentToChallengeSuccessFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_challengeCustomizeFragment_to_challengeSuccessFragment)
    }
}

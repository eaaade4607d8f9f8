/*
 * Supplies the directions-only navigation action from the challenge goal screen to the customize
 * screen.
 */
package com.galralia.calories.ui.bettertogether.challenge.creation.goal

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.galralia.calories.R

class ChallengeGoalFragmentDirections private constructor() {
    companion object {
        /**
         * Takes no arguments, so the destination gets no bundle.
         */
        fun actionChallengeGoalFragmentToChallengeCustomizeFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_challengeGoalFragment_to_challengeCustomizeFragment)
    }
}

/*
 * A no-argument factory object that returns a new ChallengesAdapter on each call.
 */
package com.galralia.calories.ui.home

import com.galralia.calories.ui.home.adapter.ChallengesAdapter

internal object ChallengesAdapterProvider : () -> ChallengesAdapter {
    override fun invoke(): ChallengesAdapter {
        return ChallengesAdapter()
    }
}

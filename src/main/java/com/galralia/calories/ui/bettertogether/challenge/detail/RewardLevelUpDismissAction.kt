/*
 * Handles a dismiss event from the reward level-up dialog by reloading the challenge detail when
 * the event carries true.
 */
package com.galralia.calories.ui.bettertogether.challenge.detail

import com.galralia.calories.utils.messagebus.ConsumableEvent

internal class RewardLevelUpDismissAction(
    private val event: ConsumableEvent,
    private val fragment: ChallengeDetailFragment
) : (() -> Unit) {
    override fun invoke() {
        val shouldDismiss = event.value as Boolean
        if (shouldDismiss) {
            // Both flags are set before the reload is requested.
            fragment.viewModel.isRewardLevelUpDialogShowed = false
            fragment.viewModel.hasToUpdateList = true
            fragment.viewModel.getChallengeDetail()
        }
    }
}

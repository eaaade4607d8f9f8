package com.galralia.calories.ui.bettertogether.challenge.detail

import com.galralia.calories.utils.messagebus.ConsumableEvent

/**
 * Handles a "live_data_bus_challenge_detail_action" event: publishers send true when the shown
 * challenge changed elsewhere (a challenge created, a donation made), and the detail is then
 * requested again. Any other value does nothing.
 */
internal class ChallengeDetailBusHandler(
    private val event: ConsumableEvent,
    private val fragment: ChallengeDetailFragment
) : () -> Unit {
    override fun invoke() {
        if (event.value == true) {
            fragment.viewModel.getChallengeDetail()
        }
    }
}

/*
 * When run, casts the event's value to Boolean and, if it is true, makes the fragment check
 * athlete integrations. A value that is not a Boolean throws.
 */
package com.galralia.calories.ui.home

import com.galralia.calories.utils.messagebus.ConsumableEvent

internal class CheckIntegrationsAction(
    private val event: ConsumableEvent,
    private val fragment: HomeFragment
) : () -> Unit {
    override fun invoke() {
        if (event.value as Boolean) {
            fragment.checkAthleteIntegrations()
        }
    }
}

/*
 * Fixed screen labels, whose name is sent as the screen value.
 */
package com.galralia.calories.ui.onboarding.tracking

sealed class OmScreen(val name: String) {
    object Activation: OmScreen("activation")
    object Overlapping: OmScreen("overlapping")
}

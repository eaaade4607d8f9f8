/*
 * Reads two boolean experiment flags from Firebase Remote Config by key. Each call queries the
 * shared Remote Config instance and returns whatever value it currently holds.
 */
package com.galralia.calories.utils

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

object ExperimentUtils {

    // NavBar
    private const val NAVBAR_AB_WITH_LABEL = "navbar_AB_with_label"
    fun showNavBarLabel(): Boolean = FirebaseRemoteConfig.getInstance().getBoolean(NAVBAR_AB_WITH_LABEL)

    // New Onboarding
    const val NEW_SLIDER_ONBOARDING = "new_slider_onboarding"
    fun showWelcomeOnboarding(): Boolean = FirebaseRemoteConfig.getInstance().getBoolean(NEW_SLIDER_ONBOARDING)
}

/*
 * Carries an athlete profile's name, avatar string and notification flag.
 */
package com.galralia.calories.ui.home.model.athleteprofile

data class AthleteProfileViewData(
    val name: String,
    val avatar: String,
    val hasNotifications: Boolean,
)

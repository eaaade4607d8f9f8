/*
 * Read-only pairing of a session string with its ProfileViewData.
 */
package com.galralia.calories.ui.onboarding.models

data class RegisterUserViewData(
    val session: String,
    val profileData: ProfileViewData
)

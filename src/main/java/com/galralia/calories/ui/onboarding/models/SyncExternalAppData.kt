/*
 * Holds three carousel strings and an Android flag that defaults to false.
 */
package com.galralia.calories.ui.onboarding.models

data class SyncExternalAppData(
    var carouselEn: String,
    var carouselEs: String,
    var carouselPt: String,
    var enabledAndroid: Boolean = false,
)

/*
 * Holds display-ready fields for the user's current level, all non-null, so the screen needs no
 * null checks.
 */
package com.galralia.calories.ui.betterme.myprogress.model

data class MyLevelViewData (
    val actualLevelIconUrl: String,
    val actualLevelName: String,
    val formattedActualLevelProgress: String,
    val nextLevelRequirement: String,
    val userLevelProgress : Int,
    val levelLandingUrl: String,
    val hasDonatedLastYear: Boolean,
    val actualLevelCode: String
)

/*
 * Card data for the user's current level: icon, name, formatted and integer progress, next
 * requirement, a landing link and a donation flag.
 */
package com.galralia.calories.ui.betterme.model

data class BetterMeLevelCard(
    val actualLevelIconUrl: String,
    val actualLevelName: String,
    val formattedActualLevelProgress: String,
    val nextLevelRequirement: String,
    val userLevelProgress: Int,
    val levelLandingUrl: String,
    val hasDonatedLastYear: Boolean,
)

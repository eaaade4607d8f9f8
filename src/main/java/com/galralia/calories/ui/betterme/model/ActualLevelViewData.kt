/*
 * Immutable holder for a level's name, icon and code strings.
 */
package com.galralia.calories.ui.betterme.model

data class ActualLevelViewData(
    val name: String,
    val icon: String,
    val code: String
)

/*
 * Immutable holder for an optional name and icon string.
 */
package com.galralia.calories.ui.betterbenefits.model

data class LevelViewData (
    val name : String? = null,
    val icon : String? = null
)

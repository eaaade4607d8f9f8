/*
 * Holds the next level's name and its level-up requirement as text.
 */
package com.galralia.calories.ui.betterme.model

data class NextLevelViewData(
    val name:String,
    val requirementToLevelUp:String
)

/*
 * Mutable flags for whether dates and goal are valid; both start false.
 */
package com.galralia.calories.ui.bettertogether.challenge.creation.goal.model

data class GoalValidationManager(var isDatesValid: Boolean = false, var isGoalValid: Boolean = false)

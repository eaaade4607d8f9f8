/*
 * Goal value bounds; the mapper uses -1 for a missing bound.
 */
package com.galralia.calories.ui.bettertogether.challenge.creation.goal.model

data class MetricGoalsViewData(val minGoal: Int, val maxGoal: Int)

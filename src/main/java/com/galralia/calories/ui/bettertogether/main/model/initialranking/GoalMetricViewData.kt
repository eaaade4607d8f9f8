package com.galralia.calories.ui.bettertogether.main.model.initialranking

/**
 * The metric the ranking opens on; the mapper turns a missing name into empty.
 */
data class GoalMetricViewData(
    val name: String
)

/*
 * Immutable data class holding one ranked user's display fields, compared by value.
 */
package com.galralia.calories.ui.bettertogether.ranking.model

data class RankingUserViewData(
    val arrowUp: Boolean,
    val avatar: String,
    val id: Int,
    val levelIcon: String,
    val name: String,
    val position: Int,
    val sumMetric: Int
)

/*
 * Leaderboard entry for the view, with missing values already defaulted by the mapper.
 */
package com.galralia.calories.ui.bettertogether.main.model.initialranking

data class ComboLeaderboardViewData(
    val id: Int,
    val name: String,
    val objectType: String
)

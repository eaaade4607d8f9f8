/*
 * Holds the two values a leaderboard visibility setting screen shows.
 */
package com.galralia.calories.ui.settings.model

data class ShowInLeaderboardViewData(
    val showInLeaderboard: Boolean,
    val daysToShowInLeaderboard: Int
)

/*
 * Holds one challenge for display: its id, name, medal icon and progress.
 */
package com.galralia.calories.ui.home.model.challenges

data class ChallengeViewData (
    val id: Int,
    val name: String,
    val medalIcon: String,
    val advancePercentage:Int
)

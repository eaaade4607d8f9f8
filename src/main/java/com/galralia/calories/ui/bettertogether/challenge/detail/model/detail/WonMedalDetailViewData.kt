/*
 * Carries the name, icon, objective value and btgPoints of a won medal.
 */
package com.galralia.calories.ui.bettertogether.challenge.detail.model.detail

data class WonMedalDetailViewData(
    val medalName: String,
    val medalIcon: String,
    val objectiveValue: Int,
    val btgPoints: Double
)

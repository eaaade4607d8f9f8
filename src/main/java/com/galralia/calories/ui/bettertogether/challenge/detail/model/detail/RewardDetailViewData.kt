/*
 * Plain immutable data for one reward entry, with only data-class equality and copying.
 */
package com.galralia.calories.ui.bettertogether.challenge.detail.model.detail

data class RewardDetailViewData(
    val goalMetric: String,
    val objectiveValue: Int,
    val wonChallenge: Boolean,
    val btgPoints: Double,
    val image: String,
    val medal: String,
)

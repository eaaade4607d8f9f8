/*
 * Immutable holder of points, id and coverage flag, all defaulting to null.
 */
package com.galralia.calories.ui.bettercoin.model

data class BtgPointsViewData(
    val btgPoints: Double? = null,
    val id: Int? = null,
    val sumCoverage: Boolean? = null
)

/*
 * Immutable holder for one level's display values, donated coin count and last-year flag.
 */
package com.galralia.calories.ui.betterme.model

data class LevelsArrayViewData(
    val bettercoinsDonated: Int,
    val flagLastYear: Boolean,
    val levelIcon: String,
    val levelName: String,
    val levelPercentage: Int,
    val levelCode: String,
)

/*
 * Bundles a challenges flag and count with the medal items to display.
 */
package com.galralia.calories.ui.betterme.model

import com.galralia.calories.data.model.betterme.detail.MedalItemData

data class MedalsViewData(
    val hasChallenges: Boolean,
    val totalChallenges: Int,
    val medalsArray: List<MedalItemData>
)

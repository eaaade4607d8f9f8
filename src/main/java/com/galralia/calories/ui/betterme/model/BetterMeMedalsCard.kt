/*
 * Card data pairing a challenge flag and total challenge count with a list of MedalItemData
 * entries.
 */
package com.galralia.calories.ui.betterme.model

import com.galralia.calories.data.model.betterme.detail.MedalItemData

data class BetterMeMedalsCard(
    val hasChallenge: Boolean,
    val totalChallenges: Int,
    val medalsArray: List<MedalItemData>
)

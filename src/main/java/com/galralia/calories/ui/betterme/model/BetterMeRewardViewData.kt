/*
 * Carries a pending reward count, a separate pending flag, and display text that defaults to
 * empty.
 */
package com.galralia.calories.ui.betterme.model

import com.galralia.calories.utils.empty

data class BetterMeRewardViewData(
    val totalPendingReward: Int,
    val hasPendingReward: Boolean,
    val content: String = String.empty(),
)

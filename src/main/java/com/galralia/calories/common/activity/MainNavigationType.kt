/*
 * Maps each main navigation entry to its navigation destination id.
 */
package com.galralia.calories.common.activity

import com.galralia.calories.R

enum class MainNavigationType(val navigationId: Int) {
    HOME(R.id.homeFragment),
    BETTER_BENEFITS(R.id.betterBenefitsFragment),
    BETTER_ME(R.id.betterMeFragment),
    BETTER_TOGETHER(R.id.betterTogetherFragment),
    BETTER_WORLD(R.id.betterWorldFragment),
    /**
     * Shares BETTER_TOGETHER's destination id, so both entries lead to the same fragment.
     */
    IMPACT(R.id.betterTogetherFragment)
}

/*
 * Single flag, set by FlexibleBenefitsMapper, saying whether unchosen flexible benefits remain.
 */
package com.galralia.calories.ui.platform

data class ResponseFlexibleBenefitsViewData(
    val hasFlexibleBenefits: Boolean
)

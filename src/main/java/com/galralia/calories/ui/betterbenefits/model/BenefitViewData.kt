/*
 * Carries one benefit's display fields, such as its icon string and Int background colour, for the
 * better-benefits views.
 */
package com.galralia.calories.ui.betterbenefits.model

import com.galralia.calories.utils.StaticVars

/**
 * mustShowRewardIcon narrows providerByServiceId to Int before the lookup, so the StaticVars
 * collection is matched against Int values.
 */
data class BenefitViewData(
    val providerByServiceId: Long,
    val insuredPlanId: Long,
    val name: String,
    val benefitCode: String,
    val subtitle: String,
    val icon: String,
    val code: String,
    val colorBackgroundIcon: Int
) {
    // True when this benefit's provider rewards the user with coins
    fun mustShowRewardIcon(): Boolean = StaticVars.SERVICE_BY_PROVIDERS_THAT_REWARDS_WITH_COINS
        .contains(this.providerByServiceId.toInt())
}

/*
 * Describes one onboarding benefit item: its code, title, icon and two integer color values.
 */
package com.galralia.calories.ui.onboarding.models

data class BenefitOnboardingViewData(
    val code: String,
    val title: String,
    val icon: String,
    val colorBackgroundIcon: Int,
    val colorSubDescription: Int
)

/*
 * Holds the benefit list that ResponseBenefitViewData exposes as availableBenefits.
 */
package com.galralia.calories.ui.home.model.benefits

data class AvailableBenefitsViewData(
    val listBenefits : List<BenefitViewData>
)

/*
 * Pairs a services-insured result with a Date timestamp and a mutable Int id.
 */
package com.galralia.calories.ui.betterbenefits.model

import java.util.Date

data class BetterBenefitsViewData(
    var id: Int,
    val listServicesInsuredViewData: ListServicesInsuredViewData,
    val timestamp: Date
)

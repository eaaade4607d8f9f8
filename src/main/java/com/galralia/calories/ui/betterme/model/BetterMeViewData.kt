/*
 * Bundles header and detail view data into one object whose id can be reassigned.
 */
package com.galralia.calories.ui.betterme.model

data class BetterMeViewData(
    var id: Int,
    val betterMeHeaderViewData: BetterMeHeaderViewData,
    val betterMeDetailViewData: BetterMeDetailViewData,
)

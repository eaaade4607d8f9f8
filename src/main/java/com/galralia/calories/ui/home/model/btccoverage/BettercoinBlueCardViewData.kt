/*
 * Holds the Bettercoin balance, whether donating is allowed and the minimum donation amount.
 */
package com.galralia.calories.ui.home.model.btccoverage

data class BettercoinBlueCardViewData(
    val totalBettercoinsAvailable : Int,
    val canDonate : Boolean,
    val minBtcToDonate : Int
)

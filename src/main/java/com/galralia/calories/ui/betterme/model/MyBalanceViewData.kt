/*
 * Holds balance figures and maps canDonate to a numeric balance type, 1 for true and 2 for false,
 * via getTypeBalance.
 */
package com.galralia.calories.ui.betterme.model

import com.galralia.calories.ui.home.model.btccoverage.BtcExpireViewData

data class MyBalanceViewData(
    val sumExchangeDonation: Int,
    val hasBtfPointsToDonation: Boolean,
    val availableBtfPoints: Double,
    val canDonate: Boolean,
    val btgPointsToExpire: BtcExpireViewData? = null
) {
    /**
     * Uses only the argument's canDonate, never the receiver's fields, so getTypeBalance passes
     * this.
     */
    fun getType(myBalanceViewData: MyBalanceViewData): Int {
        return if (myBalanceViewData.canDonate) {
            BalanceType.CAN_DONATE.type
        } else {
            BalanceType.CANT_DONATE.type
        }
    }

    enum class BalanceType(val type: Int) {
        CAN_DONATE(1),
        CANT_DONATE(2),
    }

    fun getTypeBalance(): Int {
        return getType(this)
    }
}

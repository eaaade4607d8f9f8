/*
 * Pairs a Bettercoin amount with its expiry date, kept as a String.
 */
package com.galralia.calories.ui.home.model.btccoverage

data class BtcExpireViewData(
    val value : Double,
    val expirationDate : String
)

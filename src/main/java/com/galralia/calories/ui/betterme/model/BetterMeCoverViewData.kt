/*
 * Insurance flag with coverage amount and currency symbol, both kept as strings.
 */
package com.galralia.calories.ui.betterme.model

data class BetterMeCoverViewData(
    val hasInsurance: Boolean,
    val coverageValue: String,
    val currencySymbol: String,
)

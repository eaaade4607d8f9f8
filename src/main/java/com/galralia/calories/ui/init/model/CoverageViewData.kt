/*
 * A coverage amount with its currency details, all as non-null strings.
 */
package com.galralia.calories.ui.init.model

data class CoverageViewData(
  val currency: String,
  val currencyFormat: String,
  val currencySymbol: String,
  val value: String
)

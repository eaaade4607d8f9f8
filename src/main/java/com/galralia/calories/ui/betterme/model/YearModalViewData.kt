/*
 * Holds whether to show the year modal and an associated code.
 */
package com.galralia.calories.ui.betterme.model

data class YearModalViewData(
    val showYearModal: Boolean,
    val code: String
)

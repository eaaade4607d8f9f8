/*
 * Immutable value triple of two strings and a Double, compared field by field.
 */
package com.galralia.calories.ui.onboarding.models

data class HeightQtyViewData(
    val f: String,
    val m: Double,
    val u: String
)

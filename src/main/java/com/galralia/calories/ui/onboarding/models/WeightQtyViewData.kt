/*
 * A plain class, so instances compare by reference, not by field values.
 */
package com.galralia.calories.ui.onboarding.models

class WeightQtyViewData(
    val f: String,
    val m: Double,
    val u: String
)

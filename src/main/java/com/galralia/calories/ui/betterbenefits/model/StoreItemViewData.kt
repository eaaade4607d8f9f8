/*
 * Holds the display values for one store item as immutable fields, each with a default, so callers
 * can set only the fields they have.
 */
package com.galralia.calories.ui.betterbenefits.model

import com.galralia.calories.utils.empty

data class StoreItemViewData(
    val idPlan: Int = 0,
    val idProduct: Int = 0,
    val title: String = String.empty(),
    val priceTag: String = String.empty(),
    val description: String = String.empty(),
    val insuredCapital: String = String.empty(),
    val image: String = String.empty(),
    val urlStore: String = String.empty()
)

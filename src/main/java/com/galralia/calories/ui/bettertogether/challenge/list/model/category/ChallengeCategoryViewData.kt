/*
 * Holds a category's identifier, title, count and limit as a plain data class.
 */
package com.galralia.calories.ui.bettertogether.challenge.list.model.category

data class ChallengeCategoryViewData(
    val categoryIdentifier: Int,
    val title: String,
    val count: Int,
    val limit: Int
)

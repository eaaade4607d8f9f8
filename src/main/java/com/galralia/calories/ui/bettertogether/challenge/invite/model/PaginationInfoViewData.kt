/*
 * Bundles paging values: a next-page flag, the athlete total and minAmountForSearching.
 */
package com.galralia.calories.ui.bettertogether.challenge.invite.model

data class PaginationInfoViewData(
    val hasNextPage: Boolean,
    val totalAthletes: Int,
    val minAmountForSearching: Int
)

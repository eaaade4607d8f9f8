/*
 * Wraps a single link string, with no other state.
 */
package com.galralia.calories.ui.bettertogether.challenge.detail.model.detail

data class ProviderButtonInfoViewData(
    val link: String,
)

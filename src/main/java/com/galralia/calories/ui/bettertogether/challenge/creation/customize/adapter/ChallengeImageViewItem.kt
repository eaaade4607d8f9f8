/*
 * Row model for one challenge image; isSelected shows the selected overlay.
 */
package com.galralia.calories.ui.bettertogether.challenge.creation.customize.adapter

data class ChallengeImageViewItem(
    val imageUrl: String,
    var isSelected: Boolean = false
)

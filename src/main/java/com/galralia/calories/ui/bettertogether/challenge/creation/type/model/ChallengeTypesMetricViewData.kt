/*
 * Describes one selectable challenge metric; `selected` is mutable and nullable, defaulting to
 * false rather than null.
 */
package com.galralia.calories.ui.bettertogether.challenge.creation.type.model

data class ChallengeTypesMetricViewData(
    val metric: String,
    val title: String,
    val hasExclusiveCampaign: Boolean,
    var selected: Boolean? = false
)

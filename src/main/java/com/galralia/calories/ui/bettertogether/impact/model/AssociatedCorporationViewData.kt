package com.galralia.calories.ui.bettertogether.impact.model

/**
 * A corporation associated with the user's organization: its logo and the page a tap opens. Both
 * start empty and are filled after construction.
 */
data class AssociatedCorporationViewData(
    var icon: String = "",
    var url: String = ""
)

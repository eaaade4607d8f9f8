/*
 * Wraps the agreement list, left null when the response had none.
 */
package com.galralia.calories.ui.overlapping.model

data class PendingAgreementsViewData (
    val agreements: List<AgreementViewData>?
)

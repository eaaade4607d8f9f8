/*
 * Holds one agreement's id, name and owning organization, all non-null.
 */
package com.galralia.calories.ui.overlapping.model

data class AgreementViewData (
    val id: Int,
    val name: String,
    val organization: OrganizationViewData,
)

/*
 * Holds an organization's name and holding code as non-null strings.
 */
package com.galralia.calories.ui.overlapping.model

data class OrganizationViewData (
    val name: String,
    val holdingCode: String
)

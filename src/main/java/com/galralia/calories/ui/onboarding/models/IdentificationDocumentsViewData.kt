/*
 * Flat, immutable description of one identification document type joined with its country,
 * including localized names and a priority flag.
 */
package com.galralia.calories.ui.onboarding.models

data class IdentificationDocumentsViewData(
    val id: Int,
    val idType: String,
    val typeName: String,
    val typeNameEn: String,
    val typeNameEs: String,
    val idCountry: Int,
    val countryCode: String,
    val countryName: String,
    val alpha3: String,
    val flagCode: String,
    val hasPriority: Boolean,
    val displayName: String
)

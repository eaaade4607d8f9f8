/*
 * Groups benefits under one category; every field defaults to null, so it can be built empty.
 */
package com.galralia.calories.ui.betterbenefits.model

data class CategoryViewData(
    val id: Int? = null,
    val name: String? = null,
    val code: String? = null,
    val benefits: List<BenefitViewData>? = null
)

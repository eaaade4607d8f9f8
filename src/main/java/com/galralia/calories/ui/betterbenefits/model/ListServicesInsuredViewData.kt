/*
 * Bundles benefits, categories, URLs, points and level into a response that also carries
 * AwsBaseViewData's message and code.
 */
package com.galralia.calories.ui.betterbenefits.model

import com.galralia.calories.ui.common.model.LevelViewData
import com.galralia.calories.ui.model.AwsBaseViewData

/**
 * Only message and code lack defaults, so they must be passed every time this is built.
 */
data class ListServicesInsuredViewData(
    val benefits: List<BenefitViewData>? = null,
    val categories: List<CategoryViewData>? = null,
    val withoutBenefitsUrl: String? = null,
    val availableBtgPoints: Double? = null,
    val level: LevelViewData?= null,
    val garlalioStoreUrl: String ?= null,
    override var message: String,
    override var code: String
): AwsBaseViewData()

/*
 * One how-to-use step with ids and an order value; nothing here sorts steps by it.
 */
package com.galralia.calories.ui.betterbenefits.model

data class BenefitStepsViewData(
    val id: Long,
    val serviceByProvider: Long,
    val description: String,
    val order: Long,
)

/*
 * Groups the showForceMigration and isBetterflyer flags as one value.
 */
package com.galralia.calories.ui.home.model.banners

data class ForceMigrationData(
    val showForceMigration: Boolean,
    val isBetterflyer: Boolean,
)

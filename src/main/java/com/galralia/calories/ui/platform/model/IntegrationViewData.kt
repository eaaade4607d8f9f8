/*
 * Non-null view form of one integration, filled by IntegrationsMapper.
 */
package com.galralia.calories.ui.platform.model

data class IntegrationViewData(
    val id: String,
    val active: Boolean,
    val activityType: String,
    val connectionType: String,
    val dataSourceId: String,
    val lastSyncAt: String
)

/*
 * Wraps a list of IntegrationViewData items into one response value.
 */
package com.galralia.calories.ui.platform.model

data class ResponseIntegrationsViewData(
    val integrationDataList: List<IntegrationViewData>
)

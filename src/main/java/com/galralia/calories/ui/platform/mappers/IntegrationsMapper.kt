/*
 * Maps a list of integration records into one ResponseIntegrationsViewData by passing it through
 * two private helpers, keeping each element's order. Null strings become empty strings and a null
 * active flag becomes false, so every IntegrationViewData field is non-null.
 */
package com.galralia.calories.ui.platform.mappers

import com.galralia.calories.data.model.platform.IntegrationData
import com.galralia.calories.ui.platform.model.IntegrationViewData
import com.galralia.calories.ui.platform.model.ResponseIntegrationsViewData
import com.galralia.calories.utils.Mapper

import javax.inject.Inject

class IntegrationsMapper @Inject constructor(

) : Mapper<ResponseIntegrationsViewData, List<IntegrationData>> {

    override fun executeMapping(type: List<IntegrationData>): ResponseIntegrationsViewData {
        return ResponseIntegrationsViewData(getIntegrationsViewDataMapper(type))
    }

    private fun getIntegrationsViewDataMapper(integrationDataList: List<IntegrationData>): List<IntegrationViewData> {
        return getListIntegrations(integrationDataList)
    }

    /**
     * Accepts a nullable list and returns an empty list for null, though executeMapping always
     * passes a non-null list here.
     */
    private fun getListIntegrations(listIntegrations: List<IntegrationData>?): List<IntegrationViewData> {
        return listIntegrations?.map { mIntegration ->
            IntegrationViewData(
                id = mIntegration.id ?: "",
                active = mIntegration.active ?: false,
                activityType = mIntegration.activityType ?: "",
                connectionType = mIntegration.connectionType ?: "",
                dataSourceId = mIntegration.dataSourceId ?: "",
                lastSyncAt = mIntegration.lastSyncAt ?: ""
            )
        } ?: emptyList()
    }

}

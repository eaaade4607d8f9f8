/*
 * Consumes the active-integrations result stream. On success with a body, it stores the
 * integrations in shared preferences, logs the response and reads them back. It shows the
 * fragment's external-app sync banner when no external app is connected, and reports the
 * all-apps-connected status to IntercomService. Errors are only logged, and loading states are
 * ignored.
 */
package com.galralia.calories.ui.home

import android.content.Context
import com.galralia.calories.data.utils.Resource
import com.galralia.calories.services.IntercomService
import com.galralia.calories.ui.platform.model.ResponseIntegrationsViewData
import com.galralia.calories.utils.sharedpreferences.SharedPreferencesUtils
import com.galralia.calories.utils.tracking.LoggerManager
import kotlinx.coroutines.flow.FlowCollector

internal class IntegrationsCollector(
    private val context: Context,
    private val fragment: HomeFragment
): FlowCollector<Resource<ResponseIntegrationsViewData>> {
    override suspend fun emit(value: Resource<ResponseIntegrationsViewData>) {
        when (value) {
            is Resource.Success -> {
                val body = value.data

                // A success whose data is null does nothing.
                if (body != null) {
                    SharedPreferencesUtils.setIntegrations(context, body)
                    LoggerManager(context).track("Call integrations?active=true | Home SUCCESS - response: $body")
                    // The banner check and the Intercom status use this stored-and-reread value,
                    // not body directly.
                    val integrations = SharedPreferencesUtils.getIntegrations(context)
                    if (!integrations.isSomeExternalAppConnected) {
                        fragment.showExternalAppsSyncBanner()
                    }
                    integrations?.let { IntercomService.setIntegrationStatus(it.allAppsConnected) }
                }
            }
            is Resource.Error -> {
                // Only the error body is logged, and nothing changes in the UI.
                LoggerManager(context).track("getActiveIntegrations | Home: ${value.errorTypeData.errorBodyData}")
            }
            is Resource.Loading -> {}
        }
    }
}

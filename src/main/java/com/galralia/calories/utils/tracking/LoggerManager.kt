/*
 * Wraps one Datadog Logger, built once when the singleton is created, and sends named app events
 * through it. The constructor names the logger's service after the stored profile email. Each
 * track call first refreshes a connected-apps attribute from shared preferences and then logs the
 * event.
 */
package com.galralia.calories.utils.tracking

import android.content.Context
import com.galralia.calories.utils.empty
import com.galralia.calories.utils.sharedpreferences.SharedPreferencesUtils
import com.datadog.android.log.Logger
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LoggerManager @Inject constructor(@ApplicationContext val context: Context?) {
    /**
     * Assigned once in init and never reassigned.
     */
    private var logger: Logger

    init {
        val builder = Logger.Builder()
            .setNetworkInfoEnabled(true)

        // Resolves to the profile email, or SERVICE_NAME_USER_NOT_LOGGED_IN if reading the profile
        // throws; null context gives null, so String.empty() is used.
        val finalEmail = context?.let { c ->
            try {
                SharedPreferencesUtils.getProfile(c).email
            } catch (e: Exception) {
                SERVICE_NAME_USER_NOT_LOGGED_IN
            }
        }

        logger = builder
            .setServiceName(finalEmail ?: String.empty())
            .setLogcatLogsEnabled(true)
            .setDatadogLogsEnabled(true)
            .build()
    }

    fun track(loggerEventName: String, attributes: Map<String, String>? = null) {
        context?.let {
            // The attribute is set on the logger itself, so each call overwrites the previous
            // value; a failed read stores an empty string.
            logger.addAttribute(INFO_APPS_CONNECTED, try {
                SharedPreferencesUtils.getIntegrations(it).allAppsConnected.toString()
            } catch (e: java.lang.Exception) { "" })
        }

        // Both branches log at wtf level; the attribute map is passed only when non-null.
        attributes?.let { attr ->
            logger.wtf(loggerEventName, attributes = attr)
        } ?: logger.wtf(loggerEventName)
    }



    companion object {
        const val SERVICE_NAME_USER_NOT_LOGGED_IN = "user-not-logged-in@email.com"
        const val CALL_ATHLETE_INTEGRATION = "call_athlete_integrations"
        const val CALL_ERROR_ATHLETE_INTEGRATION = "call_athlete_integrations_error"
        const val CALL_SUCCESS_ATHLETE_INTEGRATION = "call_athlete_integrations_success"
        const val INFO_APPS_CONNECTED = "info_apps_connected"
    }
}

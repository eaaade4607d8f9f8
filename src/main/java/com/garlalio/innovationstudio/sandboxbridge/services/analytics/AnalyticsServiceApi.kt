/*
 * Posts each analytics event to the API URL joined with the resource name. Any exception is logged
 * as a warning rather than passed to the caller.
 */
package com.garlalio.innovationstudio.sandboxbridge.services.analytics

import android.util.Log
import com.garlalio.innovationstudio.sandboxbridge.Constants
import com.garlalio.innovationstudio.sandboxbridge.utils.HttpUtils

class AnalyticsServiceApi: AnalyticsService{

    companion object{
        private val TAG: String = "AnalyticsServiceApi"
    }

    override fun send(event: AnalyticEvent) {
        try {
            // With the default name the target is API_URL followed by "/analytics"; the empty
            // callback ignores the response.
            HttpUtils.post(Constants.API_URL + "/" + AnalyticsService.resourceName, event) { }
        } catch (e: Exception) {
            Log.w(TAG, "Unknown error occurred sending analytic event ${event}", e)
        }
    }

}

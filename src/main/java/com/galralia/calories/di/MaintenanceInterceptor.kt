/*
 * Checks each response for a status header and, when it reads "api-maintenance", starts
 * MaintenanceActivity in a fresh task from the application context. The response is returned to
 * the caller unchanged either way, so calls made during maintenance still complete normally.
 */
package com.galralia.calories.di

import android.content.Context
import android.content.Intent

import com.galralia.calories.common.activity.MaintenanceActivity
import com.galralia.calories.common.api.ApiFacade

import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Response

class MaintenanceInterceptor(val appContext: Context): Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        // The request is sent first, so the check applies to the response only and the request
        // cannot be stopped here.
        val response = chain.proceed(originalRequest)
        val headers: Headers = response.headers
        var statusHeader: String? = headers["X-Garlalio-Status"]

        val headerSize = headers.size
        if (headerSize > 0 && statusHeader == null) { // fall back to the lowercase header name
            // Stops at the first header whose name equals ApiFacade.KEY_X_GARLALIO_STATUS_MIN
            // exactly.
            for (i in 0 until headerSize) {
                 val key: String = headers.name(i)
                val value: String = headers.value(i)
                when (key) {
                    ApiFacade.KEY_X_GARLALIO_STATUS_MIN -> {
                        statusHeader = value
                        break
                    }
                }
            }


        }

        // The match is exact and case-sensitive, so other spellings or surrounding spaces do not
        // trigger the maintenance screen.
        if (statusHeader != null && statusHeader == "api-maintenance") {

            val intent = Intent(appContext, MaintenanceActivity::class.java)
            // NEW_TASK is needed because the activity is started from a non-Activity context;
            // CLEAR_TASK and CLEAR_TOP remove the existing back stack so the user cannot navigate
            // back past the maintenance screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            appContext.startActivity(intent)

        }
        // The activity is started from the thread running the interceptor, and the response is
        // still handed back to the caller.
        return response
    }
}

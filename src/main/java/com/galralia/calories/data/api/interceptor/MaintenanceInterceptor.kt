/*
 * Inspects each response for a status header and, when it equals api-maintenance, launches
 * MaintenanceActivity in a new task over a cleared back stack. The response is returned unchanged
 * either way.
 */
package com.galralia.calories.data.api.interceptor

import android.content.Context
import android.content.Intent
import com.galralia.calories.common.activity.MaintenanceActivity
import com.galralia.calories.data.legacy.ApiFacade
import okhttp3.Interceptor
import okhttp3.Response

class MaintenanceInterceptor(val appContext: Context) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        val headers = response.headers
        // The headers[] lookup ignores case; the fallback scan matches
        // ApiFacade.KEY_X_GARLALIO_STATUS_MIN exactly.
        val statusHeader: String? = headers["X-Garlalio-Status"] ?: run {
            for (i in 0 until headers.size) {
                if (headers.name(i) == ApiFacade.KEY_X_GARLALIO_STATUS_MIN) {
                    return@run headers.value(i)
                }
            }
            null
        }
        // If neither header name is present, statusHeader is null and nothing launches. The
        // comparison is exact and case-sensitive, so a value of API-Maintenance would not trigger
        // the screen.
        statusHeader?.let { value ->
            if (value == "api-maintenance") {
                //Start Activity Maintenance
                appContext.let { context ->
                    val intent = Intent(context, MaintenanceActivity::class.java)
                    // NEW_TASK allows the launch from a non-activity context, and CLEAR_TASK
                    // removes whatever activities the task already held.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    context.startActivity(intent)
                }
            }
        }
        return response
    }
}

/*
 * Used in demo mode; it sends nothing and only schedules an empty task on the main thread after
 * the mock delay.
 */
package com.garlalio.innovationstudio.sandboxbridge.services.analytics

import android.os.Handler
import android.os.Looper
import com.garlalio.innovationstudio.sandboxbridge.Constants

class AnalyticsServiceMock: AnalyticsService{

    override fun send(event: AnalyticEvent) {
        // The main looper is used, so the calling thread needs no looper of its own.
        Handler(Looper.getMainLooper()).postDelayed({ }, Constants.MOCK_RESPONSE_TIME)
    }

}

/*
 * Defines how analytics events are sent. Calling AnalyticsService() returns the mock in demo mode
 * and the HTTP implementation otherwise.
 */
package com.garlalio.innovationstudio.sandboxbridge.services.analytics

import com.garlalio.innovationstudio.sandboxbridge.Constants

interface AnalyticsService {

    fun send(event: AnalyticEvent)

    companion object {
        // Path segment that AnalyticsServiceApi appends to the API URL; it is a var, so a change
        // affects later sends.
        var resourceName: String = "analytics"

        operator fun invoke(): AnalyticsService =
            if (Constants.DEMO_MODE) AnalyticsServiceMock() else AnalyticsServiceApi()
    }
}

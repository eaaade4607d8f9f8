// Stand-in for Datadog's v1 SDK entry point (not served): takes the set-up it is given, sends nothing.
package com.datadog.android

import android.content.Context
import android.util.Log
import com.datadog.android.core.configuration.Configuration
import com.datadog.android.core.configuration.Credentials
import com.datadog.android.privacy.TrackingConsent

object Datadog {
    fun initialize(
        context: Context,
        credentials: Credentials,
        configuration: Configuration,
        trackingConsent: TrackingConsent
    ) {
        Log.i("Datadog", "initialized for ${credentials.envName} (${credentials.variant}); no intake here")
    }
}

// Stand-in for Datadog's v1 TrackingConsent (not served).
package com.datadog.android.privacy

enum class TrackingConsent { GRANTED }

// Stand-in for Datadog's v1 RumMonitor (not served): a monitor that records nothing, built by its Builder.
package com.datadog.android.rum

class RumMonitor private constructor() {
    class Builder {
        fun build(): RumMonitor = RumMonitor()
    }
}

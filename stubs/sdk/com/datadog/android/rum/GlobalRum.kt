// Stand-in for Datadog's v1 GlobalRum (not served): holds the one registered RumMonitor.
package com.datadog.android.rum

object GlobalRum {
    var monitor: RumMonitor? = null
        private set

    /** Keeps a monitor already registered; returns whether this one was registered. */
    @Synchronized
    fun registerIfAbsent(monitor: RumMonitor): Boolean {
        if (this.monitor != null) return false
        this.monitor = monitor
        return true
    }
}

// Stand-in for Datadog's v1 Configuration and its Builder (not served): takes the features the app turns on.
package com.datadog.android.core.configuration

class Configuration private constructor() {
    class Builder(
        crashReportsEnabled: Boolean,
        rumEnabled: Boolean,
        logsEnabled: Boolean,
        tracesEnabled: Boolean
    ) {
        fun trackInteractions(): Builder = this

        fun build(): Configuration = Configuration()
    }
}

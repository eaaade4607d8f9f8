// Stand-in for Datadog's v1 Configuration and its Builder (not served): holds the features the app turns on.
package com.datadog.android.core.configuration

class Configuration private constructor(
    val crashReportsEnabled: Boolean,
    val rumEnabled: Boolean,
    val logsEnabled: Boolean,
    val tracesEnabled: Boolean,
    val interactionsTracked: Boolean
) {
    class Builder(
        private val crashReportsEnabled: Boolean,
        private val rumEnabled: Boolean,
        private val logsEnabled: Boolean,
        private val tracesEnabled: Boolean
    ) {
        private var interactionsTracked = false

        fun trackInteractions(): Builder {
            interactionsTracked = true
            return this
        }

        fun build(): Configuration = Configuration(
            crashReportsEnabled, rumEnabled, logsEnabled, tracesEnabled, interactionsTracked
        )
    }
}

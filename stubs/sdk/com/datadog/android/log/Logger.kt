// Stand-in for Datadog's v1 log.Logger (not served): writes each log to logcat when asked, sends nothing.
package com.datadog.android.log

import android.util.Log

class Logger private constructor(
    val serviceName: String,
    private val logcatLogsEnabled: Boolean
) {
    private val attributes = LinkedHashMap<String, Any?>()

    fun addAttribute(key: String, value: String?) {
        attributes[key] = value
    }

    fun wtf(message: String, throwable: Throwable? = null, attributes: Map<String, Any?> = emptyMap()) {
        if (!logcatLogsEnabled) return
        val all = LinkedHashMap(this.attributes).apply { putAll(attributes) }
        Log.println(Log.ASSERT, TAG, "[$serviceName] $message $all" +
            (throwable?.let { "\n" + Log.getStackTraceString(it) } ?: ""))
    }

    class Builder {
        private var serviceName = ""
        private var logcatLogsEnabled = false

        /**
         * The flag is ignored here, unlike Datadog's Logger, where enabling it adds network
         * details to each log.
         */
        fun setNetworkInfoEnabled(enabled: Boolean): Builder = this

        fun setServiceName(name: String): Builder {
            serviceName = name
            return this
        }

        fun setLogcatLogsEnabled(enabled: Boolean): Builder {
            logcatLogsEnabled = enabled
            return this
        }

        /** Nothing is sent to Datadog from here. */
        fun setDatadogLogsEnabled(enabled: Boolean): Builder = this

        fun build(): Logger = Logger(serviceName, logcatLogsEnabled)
    }

    private companion object {
        const val TAG = "Datadog"
    }
}

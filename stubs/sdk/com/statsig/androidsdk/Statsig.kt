// Stand-in for Statsig's feature gates and experiments (the served SDK refuses the app's placeholder client key):
// no Statsig server is reached, so every gate is closed and every config or experiment answers its caller's default.
package com.statsig.androidsdk

import android.app.Application

object Statsig {
    fun initializeAsync(application: Application, sdkKey: String, options: StatsigOptions = StatsigOptions()) {}

    suspend fun updateUser(user: StatsigUser?) {}

    fun checkGate(gateName: String): Boolean = false

    fun getConfig(configName: String): DynamicConfig = DynamicConfig()

    fun getExperiment(experimentName: String): DynamicConfig = DynamicConfig()

    fun logEvent(eventName: String, metadata: Map<String, String>? = null) {}
}

class DynamicConfig {
    fun getString(key: String, default: String?): String? = default
    fun getBoolean(key: String, default: Boolean): Boolean = default
}

class StatsigUser(userID: String?)

enum class Tier { PRODUCTION }

class StatsigOptions {
    fun setTier(tier: Tier) {}
}

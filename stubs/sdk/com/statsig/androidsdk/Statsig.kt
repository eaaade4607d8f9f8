// Stand-in for Statsig's feature gates and experiments (the served SDK refuses the app's placeholder client key):
// no Statsig server is reached, so every gate is closed and every config or experiment answers its caller's default;
// the user and the logged events are kept.
package com.statsig.androidsdk

import android.app.Application

object Statsig {
    var user: StatsigUser? = null
        private set
    val loggedEvents = mutableListOf<String>()

    fun initializeAsync(application: Application, sdkKey: String, options: StatsigOptions = StatsigOptions()) {}

    suspend fun updateUser(user: StatsigUser?) {
        this.user = user
    }

    fun checkGate(gateName: String): Boolean = false

    fun getConfig(configName: String): DynamicConfig = DynamicConfig(configName)

    fun getExperiment(experimentName: String): DynamicConfig = DynamicConfig(experimentName)

    fun logEvent(eventName: String, metadata: Map<String, String>? = null) {
        loggedEvents.add(eventName)
    }
}

class DynamicConfig(val name: String) {
    fun getString(key: String, default: String?): String? = default
    fun getBoolean(key: String, default: Boolean): Boolean = default
}

class StatsigUser(val userID: String?)

enum class Tier { PRODUCTION }

class StatsigOptions {
    private var tier: Tier? = null

    fun setTier(tier: Tier) {
        this.tier = tier
    }
}

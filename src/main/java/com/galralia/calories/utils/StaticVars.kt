package com.galralia.calories.utils

import com.statsig.androidsdk.Tier

/**
 * Fixed values read across the app.
 */
object StaticVars {

    /**
     * Statsig environment; matches the Datadog environment BTFApplication reports ("PRODUCCION").
     */
    @JvmField
    val STATSIG_TIER: Tier = Tier.PRODUCTION

    /**
     * Ids of the provider-by-service entries whose benefits reward the user with bettercoins; a
     * benefit shows the reward icon only when its id is listed here (and the Statsig experiment is
     * on). The set is empty, so no benefit shows the icon.
     */
    @JvmField
    val SERVICE_BY_PROVIDERS_THAT_REWARDS_WITH_COINS: Set<Int> = emptySet()
}

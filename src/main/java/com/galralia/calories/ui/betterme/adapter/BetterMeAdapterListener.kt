/*
 * Callbacks a host implements so the adapter can ask for navigation or a tooltip.
 */
package com.galralia.calories.ui.betterme.adapter

interface BetterMeAdapterListener {
    fun navigateToImpactView()
    fun navigateToMyMedalsActivity()
    fun navigateToSyncApps()
    fun navigateToMarketDonationActivity()
    fun navigateToChallenges()
    fun showExpiredBtcTooltip()
}

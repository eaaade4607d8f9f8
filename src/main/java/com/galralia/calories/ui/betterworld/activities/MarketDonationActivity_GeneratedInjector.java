/*
 * Declares the hook through which a MarketDonationActivity receives injected members.
 */
package com.galralia.calories.ui.betterworld.activities;

public interface MarketDonationActivity_GeneratedInjector {
  void injectMarketDonationActivity(MarketDonationActivity marketDonationActivity);
}

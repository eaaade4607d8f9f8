package com.galralia.calories.ui.tutorial;

/**
 * Declares the method through which a MarketDonationTutorialActivity receives its injected fields.
 */
public interface MarketDonationTutorialActivity_GeneratedInjector {
  void injectMarketDonationTutorialActivity(MarketDonationTutorialActivity marketDonationTutorialActivity);
}

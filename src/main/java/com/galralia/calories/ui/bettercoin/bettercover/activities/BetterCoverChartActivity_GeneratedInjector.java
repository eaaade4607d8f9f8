package com.galralia.calories.ui.bettercoin.bettercover.activities;

/**
 * Injects the members of a {@link BetterCoverChartActivity}.
 */
public interface BetterCoverChartActivity_GeneratedInjector {
  /**
   * Sets the injected fields on an already created activity.
   */
  void injectBetterCoverChartActivity(BetterCoverChartActivity betterCoverChartActivity);
}

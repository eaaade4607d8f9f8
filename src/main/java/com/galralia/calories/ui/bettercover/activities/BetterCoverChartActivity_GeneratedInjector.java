/*
 * Injector interface whose single method lets a component fill a BetterCoverChartActivity's
 * injected fields.
 */
package com.galralia.calories.ui.bettercover.activities;

public interface BetterCoverChartActivity_GeneratedInjector {
  void injectBetterCoverChartActivity(BetterCoverChartActivity betterCoverChartActivity);
}

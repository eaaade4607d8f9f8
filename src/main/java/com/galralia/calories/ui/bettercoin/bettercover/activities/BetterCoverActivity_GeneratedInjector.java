package com.galralia.calories.ui.bettercoin.bettercover.activities;

/**
 * Injects the members of a {@link BetterCoverActivity}.
 */
public interface BetterCoverActivity_GeneratedInjector {
  /**
   * Sets the injected fields on an already created activity.
   */
  void injectBetterCoverActivity(BetterCoverActivity betterCoverActivity);
}

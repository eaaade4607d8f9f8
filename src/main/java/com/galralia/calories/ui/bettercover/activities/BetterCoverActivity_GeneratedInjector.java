/*
 * Injector interface whose single method lets a component fill a BetterCoverActivity's injected
 * fields.
 */
package com.galralia.calories.ui.bettercover.activities;

public interface BetterCoverActivity_GeneratedInjector {
  void injectBetterCoverActivity(BetterCoverActivity betterCoverActivity);
}

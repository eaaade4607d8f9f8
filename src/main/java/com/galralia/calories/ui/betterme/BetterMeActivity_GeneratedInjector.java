/*
 * Declares the method a component uses to inject a BetterMeActivity.
 */
package com.galralia.calories.ui.betterme;

public interface BetterMeActivity_GeneratedInjector {
  void injectBetterMeActivity(BetterMeActivity betterMeActivity);
}

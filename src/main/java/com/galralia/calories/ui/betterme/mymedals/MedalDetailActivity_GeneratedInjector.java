/*
 * Declares the single entry point through which a MedalDetailActivity receives its injected
 * members.
 */
package com.galralia.calories.ui.betterme.mymedals;

public interface MedalDetailActivity_GeneratedInjector {
  void injectMedalDetailActivity(MedalDetailActivity medalDetailActivity);
}

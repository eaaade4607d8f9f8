package com.galralia.calories.ui.tutorial;

/**
 * Declares the method through which a BetterWorldTutorialActivity receives its injected fields.
 */
public interface BetterWorldTutorialActivity_GeneratedInjector {
  void injectBetterWorldTutorialActivity(BetterWorldTutorialActivity betterWorldTutorialActivity);
}

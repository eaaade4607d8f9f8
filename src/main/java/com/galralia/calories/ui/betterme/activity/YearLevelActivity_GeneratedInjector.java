/*
 * Declares the injection hook that fills a YearLevelActivity's dependencies.
 */
package com.galralia.calories.ui.betterme.activity;

public interface YearLevelActivity_GeneratedInjector {
  void injectYearLevelActivity(YearLevelActivity yearLevelActivity);
}

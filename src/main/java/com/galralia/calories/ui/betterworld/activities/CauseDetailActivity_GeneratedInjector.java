/*
 * Declares the hook through which a CauseDetailActivity receives injected members.
 */
package com.galralia.calories.ui.betterworld.activities;

public interface CauseDetailActivity_GeneratedInjector {
  void injectCauseDetailActivity(CauseDetailActivity causeDetailActivity);
}

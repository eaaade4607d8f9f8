/*
 * Declares the hook through which a CauseShareActivity receives injected members.
 */
package com.galralia.calories.ui.betterworld.activities;

public interface CauseShareActivity_GeneratedInjector {
  void injectCauseShareActivity(CauseShareActivity causeShareActivity);
}

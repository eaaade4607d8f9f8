/*
 * Declares one method that accepts a BenefitDetailActivity for injection.
 */
package com.galralia.calories.ui.betterbenefits.activity;

public interface BenefitDetailActivity_GeneratedInjector {
  void injectBenefitDetailActivity(BenefitDetailActivity activity);
}

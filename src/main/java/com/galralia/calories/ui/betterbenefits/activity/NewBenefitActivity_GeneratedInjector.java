/*
 * Declares one method that accepts a NewBenefitActivity for injection.
 */
package com.galralia.calories.ui.betterbenefits.activity;

public interface NewBenefitActivity_GeneratedInjector {
  void injectNewBenefitActivity(NewBenefitActivity activity);
}

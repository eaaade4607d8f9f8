/*
 * Lets a Dagger component inject dependencies into an OverlappingBenefitsActivity instance.
 */
package com.galralia.calories.ui.overlapping.activity;

public interface OverlappingBenefitsActivity_GeneratedInjector {
  void injectOverlappingBenefitsActivity(OverlappingBenefitsActivity overlappingBenefitsActivity);
}

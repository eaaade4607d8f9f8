/*
 * Declares one method that injects dependencies into an OnboardingBenefitsActivity instance.
 */
package com.galralia.calories.ui.onboarding.activities;

public interface OnboardingBenefitsActivity_GeneratedInjector {
  void injectOnboardingBenefitsActivity(OnboardingBenefitsActivity onboardingBenefitsActivity);
}

/*
 * Declares one method that injects dependencies into an OnboardingMainActivity instance.
 */
package com.galralia.calories.ui.onboarding.activities;

public interface OnboardingMainActivity_GeneratedInjector {
  void injectOnboardingMainActivity(OnboardingMainActivity onboardingMainActivity);
}

/*
 * Declares one method that injects dependencies into an OnboardingPolicyActivity instance.
 */
package com.galralia.calories.ui.onboarding.activities;

public interface OnboardingPolicyActivity_GeneratedInjector {
  void injectOnboardingPolicyActivity(OnboardingPolicyActivity onboardingPolicyActivity);
}

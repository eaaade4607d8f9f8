/*
 * Declares one method that injects dependencies into an OnboardingSignUpConfirmedActivity
 * instance.
 */
package com.galralia.calories.ui.onboarding.activities;

public interface OnboardingSignUpConfirmedActivity_GeneratedInjector {
  void injectOnboardingSignUpConfirmedActivity(
      OnboardingSignUpConfirmedActivity onboardingSignUpConfirmedActivity);
}

/*
 * A single void method receiving an OnboardingWelcomeFragment to be injected.
 */
package com.galralia.calories.ui.onboarding.fragments;

public interface OnboardingWelcomeFragment_GeneratedInjector {
  void injectOnboardingWelcomeFragment(OnboardingWelcomeFragment onboardingWelcomeFragment);
}

/*
 * Creates OnboardingPrivacyPolicyMapper objects for Dagger. The factory has no fields, so the one
 * shared copy from create() serves all callers. get() still returns a fresh mapper each time
 * through newInstance().
 */
package com.galralia.calories.ui.onboarding.mappers;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OnboardingPrivacyPolicyMapper_Factory implements Factory<OnboardingPrivacyPolicyMapper> {
  @Override
  public OnboardingPrivacyPolicyMapper get() {
    return newInstance();
  }

  public static OnboardingPrivacyPolicyMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  // Callers can use this without holding a factory.
  public static OnboardingPrivacyPolicyMapper newInstance() {
    return new OnboardingPrivacyPolicyMapper();
  }

  private static final class InstanceHolder {
    private static final OnboardingPrivacyPolicyMapper_Factory INSTANCE = new OnboardingPrivacyPolicyMapper_Factory();
  }
}

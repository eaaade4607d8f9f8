/*
 * Yields OnboardingBenefitMapper objects on demand for Dagger. Both get() and the static
 * newInstance() return a new mapper per call.
 */
package com.galralia.calories.ui.onboarding.mappers;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OnboardingBenefitMapper_Factory implements Factory<OnboardingBenefitMapper> {
  @Override
  public OnboardingBenefitMapper get() {
    return newInstance();
  }

  // Every create() call returns the same factory, since the factory holds no state of its own.
  public static OnboardingBenefitMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OnboardingBenefitMapper newInstance() {
    return new OnboardingBenefitMapper();
  }

  private static final class InstanceHolder {
    private static final OnboardingBenefitMapper_Factory INSTANCE = new OnboardingBenefitMapper_Factory();
  }
}

/*
 * Supplies OnboardingPolicyMapper objects through Dagger's Factory interface, making one new
 * mapper for every get() or newInstance() call.
 */
package com.galralia.calories.ui.onboarding.mappers;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OnboardingPolicyMapper_Factory implements Factory<OnboardingPolicyMapper> {
  @Override
  public OnboardingPolicyMapper get() {
    return newInstance();
  }

  public static OnboardingPolicyMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OnboardingPolicyMapper newInstance() {
    return new OnboardingPolicyMapper();
  }

  // Keeps the single factory returned by create(), built lazily when this holder class is first
  // loaded.
  private static final class InstanceHolder {
    private static final OnboardingPolicyMapper_Factory INSTANCE = new OnboardingPolicyMapper_Factory();
  }
}

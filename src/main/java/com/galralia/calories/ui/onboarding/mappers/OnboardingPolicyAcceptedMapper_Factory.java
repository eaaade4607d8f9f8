/*
 * Hands Dagger new OnboardingPolicyAcceptedMapper objects. The mapper needs no dependencies, so
 * newInstance() just calls its constructor and get() forwards there.
 */
package com.galralia.calories.ui.onboarding.mappers;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OnboardingPolicyAcceptedMapper_Factory implements Factory<OnboardingPolicyAcceptedMapper> {
  @Override
  public OnboardingPolicyAcceptedMapper get() {
    return newInstance();
  }

  // Returns the shared holder instance rather than a new factory, so repeated calls give the
  // identical object.
  public static OnboardingPolicyAcceptedMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OnboardingPolicyAcceptedMapper newInstance() {
    return new OnboardingPolicyAcceptedMapper();
  }

  private static final class InstanceHolder {
    private static final OnboardingPolicyAcceptedMapper_Factory INSTANCE = new OnboardingPolicyAcceptedMapper_Factory();
  }
}

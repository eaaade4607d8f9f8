/*
 * Builds OnboardingIdentificationDocumentsMapper objects for Dagger with no inputs. get() routes
 * through newInstance(), giving one new mapper per call.
 */
package com.galralia.calories.ui.onboarding.mappers;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OnboardingIdentificationDocumentsMapper_Factory implements Factory<OnboardingIdentificationDocumentsMapper> {
  @Override
  public OnboardingIdentificationDocumentsMapper get() {
    return newInstance();
  }

  public static OnboardingIdentificationDocumentsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OnboardingIdentificationDocumentsMapper newInstance() {
    return new OnboardingIdentificationDocumentsMapper();
  }

  // The JVM initializes this holder class once, under a lock, and only when it is first needed.
  // That initialization creates the single factory that create() returns.
  private static final class InstanceHolder {
    private static final OnboardingIdentificationDocumentsMapper_Factory INSTANCE = new OnboardingIdentificationDocumentsMapper_Factory();
  }
}

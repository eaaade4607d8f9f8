/*
 * Produces OnboardingTermsMapper objects for Dagger without any inputs. get() forwards to
 * newInstance(), which constructs a new mapper on each call.
 */
package com.galralia.calories.ui.onboarding.mappers;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OnboardingTermsMapper_Factory implements Factory<OnboardingTermsMapper> {
  @Override
  public OnboardingTermsMapper get() {
    return newInstance();
  }

  public static OnboardingTermsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OnboardingTermsMapper newInstance() {
    return new OnboardingTermsMapper();
  }

  // Lazily holds the one factory that create() shares.
  private static final class InstanceHolder {
    private static final OnboardingTermsMapper_Factory INSTANCE = new OnboardingTermsMapper_Factory();
  }
}

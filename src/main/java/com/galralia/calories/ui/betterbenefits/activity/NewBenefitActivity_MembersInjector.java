/*
 * Sets the eventDispatcherOnboarding field of a NewBenefitActivity: injectMembers takes one value
 * from the stored provider and passes it to the static setter, which can also be used on its own.
 */
package com.galralia.calories.ui.betterbenefits.activity;

import com.galralia.calories.ui.onboarding.tracking.EventDispatcherOnboarding;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewBenefitActivity_MembersInjector implements MembersInjector<NewBenefitActivity> {
  private final Provider<EventDispatcherOnboarding> eventDispatcherOnboardingProvider;

  public NewBenefitActivity_MembersInjector(
      Provider<EventDispatcherOnboarding> eventDispatcherOnboardingProvider) {
    this.eventDispatcherOnboardingProvider = eventDispatcherOnboardingProvider;
  }

  public static MembersInjector<NewBenefitActivity> create(
      Provider<EventDispatcherOnboarding> eventDispatcherOnboardingProvider) {
    return new NewBenefitActivity_MembersInjector(eventDispatcherOnboardingProvider);
  }

  @Override
  public void injectMembers(NewBenefitActivity instance) {
    // A new get() is made on every injection, so two activities receive the same dispatcher only
    // if the provider is bound that way.
    injectEventDispatcherOnboarding(instance, eventDispatcherOnboardingProvider.get());
  }

  public static void injectEventDispatcherOnboarding(NewBenefitActivity instance,
      EventDispatcherOnboarding eventDispatcherOnboarding) {
    instance.eventDispatcherOnboarding = eventDispatcherOnboarding;
  }
}

/*
 * Sets the single injected event dispatcher field of an OnboardingMainActivity under Dagger's
 * MembersInjector contract. The constructor and create only store the provider. Each injectMembers
 * call asks the provider for a value and routes it through the static injectEventDispatcher, which
 * writes the field directly and can also be used on its own.
 */
package com.galralia.calories.ui.onboarding.activities;

import com.galralia.calories.ui.onboarding.tracking.EventDispatcherOnboarding;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnboardingMainActivity_MembersInjector implements MembersInjector<OnboardingMainActivity> {
  private final Provider<EventDispatcherOnboarding> eventDispatcherProvider;

  public OnboardingMainActivity_MembersInjector(
      Provider<EventDispatcherOnboarding> eventDispatcherProvider) {
    this.eventDispatcherProvider = eventDispatcherProvider;
  }

  public static MembersInjector<OnboardingMainActivity> create(
      Provider<EventDispatcherOnboarding> eventDispatcherProvider) {
    return new OnboardingMainActivity_MembersInjector(eventDispatcherProvider);
  }

  @Override
  public void injectMembers(OnboardingMainActivity instance) {
    injectEventDispatcher(instance, eventDispatcherProvider.get());
  }

  public static void injectEventDispatcher(OnboardingMainActivity instance,
      EventDispatcherOnboarding eventDispatcher) {
    // Direct assignment needs the field to be reachable from this package, and it overwrites any
    // earlier value.
    instance.eventDispatcher = eventDispatcher;
  }
}

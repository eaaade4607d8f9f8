/*
 * Injects an EventDispatcherOnboarding into the eventDispatcher field of an
 * OnboardingWelcomeFragment. The constructor and create() only store the provider. Nothing is
 * resolved until injectMembers runs.
 */
package com.galralia.calories.ui.onboarding.fragments;

import com.galralia.calories.ui.onboarding.tracking.EventDispatcherOnboarding;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OnboardingWelcomeFragment_MembersInjector implements MembersInjector<OnboardingWelcomeFragment> {
  private final Provider<EventDispatcherOnboarding> eventDispatcherProvider;

  public OnboardingWelcomeFragment_MembersInjector(
      Provider<EventDispatcherOnboarding> eventDispatcherProvider) {
    this.eventDispatcherProvider = eventDispatcherProvider;
  }

  public static MembersInjector<OnboardingWelcomeFragment> create(
      Provider<EventDispatcherOnboarding> eventDispatcherProvider) {
    return new OnboardingWelcomeFragment_MembersInjector(eventDispatcherProvider);
  }

  @Override
  public void injectMembers(OnboardingWelcomeFragment instance) {
    // The provider is asked again on every call, so injecting two fragments makes two get() calls.
    // Whether they share one dispatcher is up to the provider.
    injectEventDispatcher(instance, eventDispatcherProvider.get());
  }

  public static void injectEventDispatcher(OnboardingWelcomeFragment instance,
      EventDispatcherOnboarding eventDispatcher) {
    instance.eventDispatcher = eventDispatcher;
  }
}

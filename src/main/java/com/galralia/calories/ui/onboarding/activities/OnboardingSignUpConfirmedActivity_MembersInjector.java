/*
 * Supplies the one injected field of an OnboardingSignUpConfirmedActivity, its onboarding event
 * dispatcher, under Dagger's MembersInjector contract. The constructor and create just store the
 * provider. injectMembers fetches a value from it on each call and routes it through the static
 * injectEventDispatcher, which assigns the field directly.
 */
package com.galralia.calories.ui.onboarding.activities;

import com.galralia.calories.ui.onboarding.tracking.EventDispatcherOnboarding;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnboardingSignUpConfirmedActivity_MembersInjector implements MembersInjector<OnboardingSignUpConfirmedActivity> {
  private final Provider<EventDispatcherOnboarding> eventDispatcherProvider;

  public OnboardingSignUpConfirmedActivity_MembersInjector(
      Provider<EventDispatcherOnboarding> eventDispatcherProvider) {
    this.eventDispatcherProvider = eventDispatcherProvider;
  }

  public static MembersInjector<OnboardingSignUpConfirmedActivity> create(
      Provider<EventDispatcherOnboarding> eventDispatcherProvider) {
    return new OnboardingSignUpConfirmedActivity_MembersInjector(eventDispatcherProvider);
  }

  @Override
  public void injectMembers(OnboardingSignUpConfirmedActivity instance) {
    injectEventDispatcher(instance, eventDispatcherProvider.get());
  }

  public static void injectEventDispatcher(OnboardingSignUpConfirmedActivity instance,
      EventDispatcherOnboarding eventDispatcher) {
    // The argument is stored as given, with no null check, replacing whatever the field held
    // before.
    instance.eventDispatcher = eventDispatcher;
  }
}

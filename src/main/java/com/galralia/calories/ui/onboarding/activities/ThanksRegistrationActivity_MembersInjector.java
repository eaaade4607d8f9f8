/*
 * Sets the onboarding event dispatcher field of a ThanksRegistrationActivity under Dagger's
 * MembersInjector contract. The stored provider is asked for a value on every injectMembers call.
 * That value goes to the static injectEventDispatcher, which can also be called alone to assign
 * the field without any provider.
 */
package com.galralia.calories.ui.onboarding.activities;

import com.galralia.calories.ui.onboarding.tracking.EventDispatcherOnboarding;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ThanksRegistrationActivity_MembersInjector implements MembersInjector<ThanksRegistrationActivity> {
  private final Provider<EventDispatcherOnboarding> eventDispatcherProvider;

  public ThanksRegistrationActivity_MembersInjector(
      Provider<EventDispatcherOnboarding> eventDispatcherProvider) {
    this.eventDispatcherProvider = eventDispatcherProvider;
  }

  public static MembersInjector<ThanksRegistrationActivity> create(
      Provider<EventDispatcherOnboarding> eventDispatcherProvider) {
    return new ThanksRegistrationActivity_MembersInjector(eventDispatcherProvider);
  }

  @Override
  public void injectMembers(ThanksRegistrationActivity instance) {
    injectEventDispatcher(instance, eventDispatcherProvider.get());
  }

  public static void injectEventDispatcher(ThanksRegistrationActivity instance,
      EventDispatcherOnboarding eventDispatcher) {
    // Overwrites any earlier value and does no null check.
    instance.eventDispatcher = eventDispatcher;
  }
}

/*
 * Dagger members injector for ChangeUsernameRegistrationActivity. injectMembers gets an
 * EventDispatcherOnboarding from the provider and stores it in the activity's eventDispatcher
 * field through the static injectEventDispatcher. The activity's button and watcher handlers call
 * that field, so it must be set before they run.
 */
package com.galralia.calories.ui.betterme.activity;

import com.galralia.calories.ui.onboarding.tracking.EventDispatcherOnboarding;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeUsernameRegistrationActivity_MembersInjector implements MembersInjector<ChangeUsernameRegistrationActivity> {
  private final Provider<EventDispatcherOnboarding> eventDispatcherProvider;

  public ChangeUsernameRegistrationActivity_MembersInjector(
      Provider<EventDispatcherOnboarding> eventDispatcherProvider) {
    this.eventDispatcherProvider = eventDispatcherProvider;
  }

  public static MembersInjector<ChangeUsernameRegistrationActivity> create(
      Provider<EventDispatcherOnboarding> eventDispatcherProvider) {
    return new ChangeUsernameRegistrationActivity_MembersInjector(eventDispatcherProvider);
  }

  @Override
  public void injectMembers(ChangeUsernameRegistrationActivity instance) {
    // Calls get() once per injection, so sharing between activities depends on how the provider is
    // bound.
    injectEventDispatcher(instance, eventDispatcherProvider.get());
  }

  public static void injectEventDispatcher(ChangeUsernameRegistrationActivity instance,
      EventDispatcherOnboarding eventDispatcher) {
    instance.eventDispatcher = eventDispatcher;
  }
}

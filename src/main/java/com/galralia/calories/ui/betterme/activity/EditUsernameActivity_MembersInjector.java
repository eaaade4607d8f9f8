/*
 * Supplies EditUsernameActivity with its EventDispatcherOnboarding. On each injectMembers call it
 * reads the provider and writes the package-visible field directly.
 */
package com.galralia.calories.ui.betterme.activity;

import com.galralia.calories.ui.onboarding.tracking.EventDispatcherOnboarding;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditUsernameActivity_MembersInjector implements MembersInjector<EditUsernameActivity> {
  private final Provider<EventDispatcherOnboarding> eventDispatcherProvider;

  public EditUsernameActivity_MembersInjector(
      Provider<EventDispatcherOnboarding> eventDispatcherProvider) {
    this.eventDispatcherProvider = eventDispatcherProvider;
  }

  public static MembersInjector<EditUsernameActivity> create(
      Provider<EventDispatcherOnboarding> eventDispatcherProvider) {
    return new EditUsernameActivity_MembersInjector(eventDispatcherProvider);
  }

  @Override
  public void injectMembers(EditUsernameActivity instance) {
    // Calls get() once per injection, so the provider, not this class, decides whether the
    // instance is shared.
    injectEventDispatcher(instance, eventDispatcherProvider.get());
  }

  public static void injectEventDispatcher(EditUsernameActivity instance,
      EventDispatcherOnboarding eventDispatcher) {
    // Writes the field directly, which requires eventDispatcher to stay non-private and in this
    // package.
    instance.eventDispatcher = eventDispatcher;
  }
}

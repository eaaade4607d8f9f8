/*
 * Places an EventDispatcherOnboarding into a LoginFragment's eventDispatcher field, acting as
 * Dagger's MembersInjector for that fragment. It holds only the provider passed in. injectMembers
 * fetches a value from that provider when called and leaves the write to the static
 * injectEventDispatcher.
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
public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<EventDispatcherOnboarding> eventDispatcherProvider;

  public LoginFragment_MembersInjector(
      Provider<EventDispatcherOnboarding> eventDispatcherProvider) {
    this.eventDispatcherProvider = eventDispatcherProvider;
  }

  public static MembersInjector<LoginFragment> create(
      Provider<EventDispatcherOnboarding> eventDispatcherProvider) {
    return new LoginFragment_MembersInjector(eventDispatcherProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    injectEventDispatcher(instance, eventDispatcherProvider.get());
  }

  public static void injectEventDispatcher(LoginFragment instance,
      EventDispatcherOnboarding eventDispatcher) {
    // This is a direct field assignment, so the field must be reachable from this package.
    instance.eventDispatcher = eventDispatcher;
  }
}

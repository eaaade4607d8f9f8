/*
 * Fills the eventDispatcher field of a SignUpFragment with an EventDispatcherOnboarding for
 * Dagger. create() wraps a provider in a new injector. injectMembers then reads that provider and
 * forwards the result to injectEventDispatcher.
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
public final class SignUpFragment_MembersInjector implements MembersInjector<SignUpFragment> {
  private final Provider<EventDispatcherOnboarding> eventDispatcherProvider;

  public SignUpFragment_MembersInjector(
      Provider<EventDispatcherOnboarding> eventDispatcherProvider) {
    this.eventDispatcherProvider = eventDispatcherProvider;
  }

  public static MembersInjector<SignUpFragment> create(
      Provider<EventDispatcherOnboarding> eventDispatcherProvider) {
    return new SignUpFragment_MembersInjector(eventDispatcherProvider);
  }

  @Override
  public void injectMembers(SignUpFragment instance) {
    injectEventDispatcher(instance, eventDispatcherProvider.get());
  }

  // This is static, so callers already holding a dispatcher can set the field without building an
  // injector. A null dispatcher is written as is.
  public static void injectEventDispatcher(SignUpFragment instance,
      EventDispatcherOnboarding eventDispatcher) {
    instance.eventDispatcher = eventDispatcher;
  }
}

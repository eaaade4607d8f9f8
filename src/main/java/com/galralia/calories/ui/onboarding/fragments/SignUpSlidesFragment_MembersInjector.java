/*
 * Supplies a SignUpSlidesFragment with its EventDispatcherOnboarding by writing the
 * eventDispatcher field, acting as the Dagger MembersInjector for that fragment. The work is split
 * between an instance path that reads the provider and a static setter that callers can use
 * directly.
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
public final class SignUpSlidesFragment_MembersInjector implements MembersInjector<SignUpSlidesFragment> {
  // Kept for the injector's lifetime and read once per injectMembers call.
  private final Provider<EventDispatcherOnboarding> eventDispatcherProvider;

  public SignUpSlidesFragment_MembersInjector(
      Provider<EventDispatcherOnboarding> eventDispatcherProvider) {
    this.eventDispatcherProvider = eventDispatcherProvider;
  }

  public static MembersInjector<SignUpSlidesFragment> create(
      Provider<EventDispatcherOnboarding> eventDispatcherProvider) {
    return new SignUpSlidesFragment_MembersInjector(eventDispatcherProvider);
  }

  @Override
  public void injectMembers(SignUpSlidesFragment instance) {
    // Injecting the same fragment again overwrites any dispatcher already in the field.
    injectEventDispatcher(instance, eventDispatcherProvider.get());
  }

  public static void injectEventDispatcher(SignUpSlidesFragment instance,
      EventDispatcherOnboarding eventDispatcher) {
    instance.eventDispatcher = eventDispatcher;
  }
}

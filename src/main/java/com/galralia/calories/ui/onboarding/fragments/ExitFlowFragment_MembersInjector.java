/*
 * Sets the eventDispatcher field of an ExitFlowFragment from a Provider, acting as the Dagger
 * MembersInjector for that fragment. The instance path is create and then injectMembers. It asks
 * the provider for a value on each call and hands that value to the static injectEventDispatcher.
 * Other code can also call injectEventDispatcher directly with a dispatcher it already holds.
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
public final class ExitFlowFragment_MembersInjector implements MembersInjector<ExitFlowFragment> {
  private final Provider<EventDispatcherOnboarding> eventDispatcherProvider;

  public ExitFlowFragment_MembersInjector(
      Provider<EventDispatcherOnboarding> eventDispatcherProvider) {
    this.eventDispatcherProvider = eventDispatcherProvider;
  }

  public static MembersInjector<ExitFlowFragment> create(
      Provider<EventDispatcherOnboarding> eventDispatcherProvider) {
    return new ExitFlowFragment_MembersInjector(eventDispatcherProvider);
  }

  @Override
  public void injectMembers(ExitFlowFragment instance) {
    injectEventDispatcher(instance, eventDispatcherProvider.get());
  }

  public static void injectEventDispatcher(ExitFlowFragment instance,
      EventDispatcherOnboarding eventDispatcher) {
    // This writes straight to the field, so the field must be visible within this package.
    instance.eventDispatcher = eventDispatcher;
  }
}

/*
 * Sets the eventDispatcher field of an OverlappingContractActivity using a Provider kept from
 * construction. injectMembers fetches a dispatcher and forwards it to the static
 * injectEventDispatcher, which callers may also use directly to assign one.
 */
package com.galralia.calories.ui.overlapping.activity;

import com.galralia.calories.ui.onboarding.tracking.EventDispatcherOnboarding;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OverlappingContractActivity_MembersInjector implements MembersInjector<OverlappingContractActivity> {
  private final Provider<EventDispatcherOnboarding> eventDispatcherProvider;

  public OverlappingContractActivity_MembersInjector(
      Provider<EventDispatcherOnboarding> eventDispatcherProvider) {
    this.eventDispatcherProvider = eventDispatcherProvider;
  }

  public static MembersInjector<OverlappingContractActivity> create(
      Provider<EventDispatcherOnboarding> eventDispatcherProvider) {
    return new OverlappingContractActivity_MembersInjector(eventDispatcherProvider);
  }

  @Override
  public void injectMembers(OverlappingContractActivity instance) {
    // The provider is queried at every injection rather than once, so instance sharing follows the
    // provider's scope.
    injectEventDispatcher(instance, eventDispatcherProvider.get());
  }

  public static void injectEventDispatcher(OverlappingContractActivity instance,
      EventDispatcherOnboarding eventDispatcher) {
    instance.eventDispatcher = eventDispatcher;
  }
}

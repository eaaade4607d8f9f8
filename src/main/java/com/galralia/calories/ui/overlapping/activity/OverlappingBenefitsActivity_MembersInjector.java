/*
 * Fills the eventDispatcher field of an OverlappingBenefitsActivity from a Provider held since
 * construction. injectMembers asks that provider for an instance and passes it to the static
 * setter, which can also be called directly with any dispatcher.
 */
package com.galralia.calories.ui.overlapping.activity;

import com.galralia.calories.ui.onboarding.tracking.EventDispatcherOnboarding;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OverlappingBenefitsActivity_MembersInjector implements MembersInjector<OverlappingBenefitsActivity> {
  private final Provider<EventDispatcherOnboarding> eventDispatcherProvider;

  public OverlappingBenefitsActivity_MembersInjector(
      Provider<EventDispatcherOnboarding> eventDispatcherProvider) {
    this.eventDispatcherProvider = eventDispatcherProvider;
  }

  public static MembersInjector<OverlappingBenefitsActivity> create(
      Provider<EventDispatcherOnboarding> eventDispatcherProvider) {
    return new OverlappingBenefitsActivity_MembersInjector(eventDispatcherProvider);
  }

  @Override
  public void injectMembers(OverlappingBenefitsActivity instance) {
    // A new lookup happens on each injection, so whether activities share one dispatcher depends
    // on the provider's scope.
    injectEventDispatcher(instance, eventDispatcherProvider.get());
  }

  public static void injectEventDispatcher(OverlappingBenefitsActivity instance,
      EventDispatcherOnboarding eventDispatcher) {
    instance.eventDispatcher = eventDispatcher;
  }
}

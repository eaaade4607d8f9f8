/*
 * Fills two injected fields of a SyncEntireExternalAppActivity under Dagger's MembersInjector
 * contract: a general EventDispatcher and an onboarding-specific EventDispatcherOnboarding.
 * Providers for both are kept from construction. injectMembers asks each provider for a value and
 * passes it to its own static setter, which writes the activity field directly. The general
 * provider comes first in both the constructor and create, so arguments passed to either must
 * follow that order.
 */
package com.galralia.calories.ui.onboarding.activities;

import com.galralia.calories.ui.onboarding.tracking.EventDispatcherOnboarding;
import com.galralia.calories.utils.tracking.EventDispatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SyncEntireExternalAppActivity_MembersInjector implements MembersInjector<SyncEntireExternalAppActivity> {
  /**
   * Provides the general EventDispatcher, not the onboarding one. The other injectors in this
   * package use this field name for the onboarding dispatcher.
   */
  private final Provider<EventDispatcher> eventDispatcherProvider;

  private final Provider<EventDispatcherOnboarding> eventDispatcherOnboardingProvider;

  public SyncEntireExternalAppActivity_MembersInjector(
      Provider<EventDispatcher> eventDispatcherProvider,
      Provider<EventDispatcherOnboarding> eventDispatcherOnboardingProvider) {
    this.eventDispatcherProvider = eventDispatcherProvider;
    this.eventDispatcherOnboardingProvider = eventDispatcherOnboardingProvider;
  }

  public static MembersInjector<SyncEntireExternalAppActivity> create(
      Provider<EventDispatcher> eventDispatcherProvider,
      Provider<EventDispatcherOnboarding> eventDispatcherOnboardingProvider) {
    return new SyncEntireExternalAppActivity_MembersInjector(eventDispatcherProvider, eventDispatcherOnboardingProvider);
  }

  @Override
  public void injectMembers(SyncEntireExternalAppActivity instance) {
    injectEventDispatcher(instance, eventDispatcherProvider.get());
    injectEventDispatcherOnboarding(instance, eventDispatcherOnboardingProvider.get());
  }

  public static void injectEventDispatcher(SyncEntireExternalAppActivity instance,
      EventDispatcher eventDispatcher) {
    instance.eventDispatcher = eventDispatcher;
  }

  public static void injectEventDispatcherOnboarding(SyncEntireExternalAppActivity instance,
      EventDispatcherOnboarding eventDispatcherOnboarding) {
    instance.eventDispatcherOnboarding = eventDispatcherOnboarding;
  }
}

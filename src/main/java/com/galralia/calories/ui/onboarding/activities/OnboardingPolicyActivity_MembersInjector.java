/*
 * Supplies an OnboardingPolicyActivity with an onboarding event dispatcher and an event manager
 * under Dagger's MembersInjector contract. Both Provider objects are stored when the injector is
 * built. injectMembers pulls one value from each and hands it to a static setter that assigns the
 * matching activity field. The static setters let callers set either field alone.
 */
package com.galralia.calories.ui.onboarding.activities;

import com.galralia.calories.ui.onboarding.tracking.EventDispatcherOnboarding;
import com.galralia.calories.utils.tracking.EventManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnboardingPolicyActivity_MembersInjector implements MembersInjector<OnboardingPolicyActivity> {
  private final Provider<EventDispatcherOnboarding> eventDispatcherProvider;

  private final Provider<EventManager> eventManagerProvider;

  public OnboardingPolicyActivity_MembersInjector(
      Provider<EventDispatcherOnboarding> eventDispatcherProvider,
      Provider<EventManager> eventManagerProvider) {
    this.eventDispatcherProvider = eventDispatcherProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  public static MembersInjector<OnboardingPolicyActivity> create(
      Provider<EventDispatcherOnboarding> eventDispatcherProvider,
      Provider<EventManager> eventManagerProvider) {
    return new OnboardingPolicyActivity_MembersInjector(eventDispatcherProvider, eventManagerProvider);
  }

  @Override
  public void injectMembers(OnboardingPolicyActivity instance) {
    // The dispatcher is assigned before the event manager; get runs again on every injection, so
    // whether repeated calls yield new instances depends on the provider's scope.
    injectEventDispatcher(instance, eventDispatcherProvider.get());
    injectEventManager(instance, eventManagerProvider.get());
  }

  public static void injectEventDispatcher(OnboardingPolicyActivity instance,
      EventDispatcherOnboarding eventDispatcher) {
    instance.eventDispatcher = eventDispatcher;
  }

  public static void injectEventManager(OnboardingPolicyActivity instance,
      EventManager eventManager) {
    instance.eventManager = eventManager;
  }
}

/*
 * Builds EventDispatcherOnboarding objects for Dagger from a stored Provider of EventManager. Each
 * get() asks the provider for an EventManager and passes it to the constructor through
 * newInstance.
 */
package com.galralia.calories.ui.onboarding.tracking;

import com.galralia.calories.utils.tracking.EventManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventDispatcherOnboarding_Factory implements Factory<EventDispatcherOnboarding> {
  private final Provider<EventManager> eventManagerProvider;

  public EventDispatcherOnboarding_Factory(Provider<EventManager> eventManagerProvider) {
    this.eventManagerProvider = eventManagerProvider;
  }

  @Override
  public EventDispatcherOnboarding get() {
    // The factory caches nothing, so every call constructs a new dispatcher.
    return newInstance(eventManagerProvider.get());
  }

  public static EventDispatcherOnboarding_Factory create(
      Provider<EventManager> eventManagerProvider) {
    return new EventDispatcherOnboarding_Factory(eventManagerProvider);
  }

  /**
   * Builds a dispatcher directly for callers that already hold an EventManager, without going
   * through a provider.
   */
  public static EventDispatcherOnboarding newInstance(EventManager eventManager) {
    return new EventDispatcherOnboarding(eventManager);
  }
}

/*
 * Sets the eventDispatcher field of a ChallengeSuccessFragment from a Provider. injectMembers asks
 * the provider for a value on each call and passes it to the static setter. That setter can also
 * be called on its own when an EventDispatcher is already available.
 */
package com.galralia.calories.ui.bettertogether.challenge.creation.success;

import com.galralia.calories.utils.tracking.EventDispatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChallengeSuccessFragment_MembersInjector implements MembersInjector<ChallengeSuccessFragment> {
  private final Provider<EventDispatcher> eventDispatcherProvider;

  public ChallengeSuccessFragment_MembersInjector(
      Provider<EventDispatcher> eventDispatcherProvider) {
    this.eventDispatcherProvider = eventDispatcherProvider;
  }

  public static MembersInjector<ChallengeSuccessFragment> create(
      Provider<EventDispatcher> eventDispatcherProvider) {
    return new ChallengeSuccessFragment_MembersInjector(eventDispatcherProvider);
  }

  @Override
  public void injectMembers(ChallengeSuccessFragment instance) {
    // get() runs for every fragment injected, so the binding's scope decides whether one
    // EventDispatcher is shared.
    injectEventDispatcher(instance, eventDispatcherProvider.get());
  }

  public static void injectEventDispatcher(ChallengeSuccessFragment instance,
      EventDispatcher eventDispatcher) {
    // A plain field write, so the field must not be private.
    instance.eventDispatcher = eventDispatcher;
  }
}

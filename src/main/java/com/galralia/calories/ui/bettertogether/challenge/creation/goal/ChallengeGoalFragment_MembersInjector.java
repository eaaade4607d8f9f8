/*
 * Sets the eventDispatcher field of a ChallengeGoalFragment from a Provider. injectMembers asks
 * the provider for a value on each call and passes it to the static setter. That setter can also
 * be called directly when an EventDispatcher is already at hand.
 */
package com.galralia.calories.ui.bettertogether.challenge.creation.goal;

import com.galralia.calories.utils.tracking.EventDispatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChallengeGoalFragment_MembersInjector implements MembersInjector<ChallengeGoalFragment> {
  private final Provider<EventDispatcher> eventDispatcherProvider;

  public ChallengeGoalFragment_MembersInjector(Provider<EventDispatcher> eventDispatcherProvider) {
    this.eventDispatcherProvider = eventDispatcherProvider;
  }

  public static MembersInjector<ChallengeGoalFragment> create(
      Provider<EventDispatcher> eventDispatcherProvider) {
    return new ChallengeGoalFragment_MembersInjector(eventDispatcherProvider);
  }

  @Override
  public void injectMembers(ChallengeGoalFragment instance) {
    // get() runs for every fragment injected, so the binding's scope decides whether fragments
    // share one EventDispatcher.
    injectEventDispatcher(instance, eventDispatcherProvider.get());
  }

  public static void injectEventDispatcher(ChallengeGoalFragment instance,
      EventDispatcher eventDispatcher) {
    // A plain field write, so the field must not be private.
    instance.eventDispatcher = eventDispatcher;
  }
}

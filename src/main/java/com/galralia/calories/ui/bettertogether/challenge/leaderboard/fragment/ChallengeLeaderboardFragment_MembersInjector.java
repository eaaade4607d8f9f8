/*
 * Fills the eventDispatcher field of a ChallengeLeaderboardFragment: injectMembers pulls an
 * EventDispatcher from the provider and hands it to the static injectEventDispatcher, which writes
 * the field directly.
 */
package com.galralia.calories.ui.bettertogether.challenge.leaderboard.fragment;

import com.galralia.calories.utils.tracking.EventDispatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChallengeLeaderboardFragment_MembersInjector implements MembersInjector<ChallengeLeaderboardFragment> {
  private final Provider<EventDispatcher> eventDispatcherProvider;

  public ChallengeLeaderboardFragment_MembersInjector(
      Provider<EventDispatcher> eventDispatcherProvider) {
    this.eventDispatcherProvider = eventDispatcherProvider;
  }

  public static MembersInjector<ChallengeLeaderboardFragment> create(
      Provider<EventDispatcher> eventDispatcherProvider) {
    return new ChallengeLeaderboardFragment_MembersInjector(eventDispatcherProvider);
  }

  @Override
  public void injectMembers(ChallengeLeaderboardFragment instance) {
    // The provider is asked on each injection, so a fragment that is injected later gets whatever
    // the provider yields at that time.
    injectEventDispatcher(instance, eventDispatcherProvider.get());
  }

  public static void injectEventDispatcher(ChallengeLeaderboardFragment instance,
      EventDispatcher eventDispatcher) {
    // Direct assignment needs the field to be non-private and visible from this package.
    instance.eventDispatcher = eventDispatcher;
  }
}

/*
 * Fills ChallengeCustomizeFragment's eventDispatcher field. injectMembers takes one dispatcher
 * from the provider and hands it to the static injectEventDispatcher, which writes the field.
 */
package com.galralia.calories.ui.bettertogether.challenge.creation.customize;

import com.galralia.calories.utils.tracking.EventDispatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChallengeCustomizeFragment_MembersInjector implements MembersInjector<ChallengeCustomizeFragment> {
  private final Provider<EventDispatcher> eventDispatcherProvider;

  public ChallengeCustomizeFragment_MembersInjector(
      Provider<EventDispatcher> eventDispatcherProvider) {
    this.eventDispatcherProvider = eventDispatcherProvider;
  }

  public static MembersInjector<ChallengeCustomizeFragment> create(
      Provider<EventDispatcher> eventDispatcherProvider) {
    return new ChallengeCustomizeFragment_MembersInjector(eventDispatcherProvider);
  }

  @Override
  public void injectMembers(ChallengeCustomizeFragment instance) {
    // The provider is asked once per injection, and its scope decides whether fragments share one
    // dispatcher.
    injectEventDispatcher(instance, eventDispatcherProvider.get());
  }

  /**
   * Writes the field directly, so eventDispatcher must stay non-private and reachable from this
   * package.
   */
  public static void injectEventDispatcher(ChallengeCustomizeFragment instance,
      EventDispatcher eventDispatcher) {
    instance.eventDispatcher = eventDispatcher;
  }
}

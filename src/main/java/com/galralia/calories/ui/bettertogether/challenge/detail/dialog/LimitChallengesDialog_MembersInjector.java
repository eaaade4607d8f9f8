/*
 * Injects the single field of LimitChallengesDialog, its event dispatcher. The value comes from
 * the stored provider, which is asked again on every injectMembers call.
 */
package com.galralia.calories.ui.bettertogether.challenge.detail.dialog;

import com.galralia.calories.utils.tracking.EventDispatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LimitChallengesDialog_MembersInjector implements MembersInjector<LimitChallengesDialog> {
  private final Provider<EventDispatcher> eventDispatcherProvider;

  public LimitChallengesDialog_MembersInjector(
      Provider<EventDispatcher> eventDispatcherProvider) {
    this.eventDispatcherProvider = eventDispatcherProvider;
  }

  public static MembersInjector<LimitChallengesDialog> create(
      Provider<EventDispatcher> eventDispatcherProvider) {
    return new LimitChallengesDialog_MembersInjector(eventDispatcherProvider);
  }

  @Override
  public void injectMembers(LimitChallengesDialog instance) {
    injectEventDispatcher(instance, eventDispatcherProvider.get());
  }

  /**
   * Assigns the field directly, so eventDispatcher must be reachable from this package. The static
   * form lets callers supply a dispatcher they already have.
   */
  public static void injectEventDispatcher(LimitChallengesDialog instance,
      EventDispatcher eventDispatcher) {
    instance.eventDispatcher = eventDispatcher;
  }
}

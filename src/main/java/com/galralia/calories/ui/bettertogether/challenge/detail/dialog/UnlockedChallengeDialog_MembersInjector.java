/*
 * Injects the event dispatcher of UnlockedChallengeDialog, its only injected field. The dispatcher
 * is pulled from the stored provider each time injectMembers runs, not when the injector is built.
 */
package com.galralia.calories.ui.bettertogether.challenge.detail.dialog;

import com.galralia.calories.utils.tracking.EventDispatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnlockedChallengeDialog_MembersInjector implements MembersInjector<UnlockedChallengeDialog> {
  private final Provider<EventDispatcher> eventDispatcherProvider;

  public UnlockedChallengeDialog_MembersInjector(
      Provider<EventDispatcher> eventDispatcherProvider) {
    this.eventDispatcherProvider = eventDispatcherProvider;
  }

  public static MembersInjector<UnlockedChallengeDialog> create(
      Provider<EventDispatcher> eventDispatcherProvider) {
    return new UnlockedChallengeDialog_MembersInjector(eventDispatcherProvider);
  }

  @Override
  public void injectMembers(UnlockedChallengeDialog instance) {
    injectEventDispatcher(instance, eventDispatcherProvider.get());
  }

  /**
   * Plain field assignment, so the dialog's eventDispatcher must be visible in this package.
   * Callers holding a dispatcher can use this static form and skip the provider.
   */
  public static void injectEventDispatcher(UnlockedChallengeDialog instance,
      EventDispatcher eventDispatcher) {
    instance.eventDispatcher = eventDispatcher;
  }
}

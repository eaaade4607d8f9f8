/*
 * Sets the eventDispatcher field of a ChallengeContentReviewDialog. injectMembers fetches one
 * dispatcher from the stored provider and passes it to the static injectEventDispatcher, which
 * does the assignment.
 */
package com.galralia.calories.ui.bettertogether.challenge.creation.customize.dialog;

import com.galralia.calories.utils.tracking.EventDispatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChallengeContentReviewDialog_MembersInjector implements MembersInjector<ChallengeContentReviewDialog> {
  private final Provider<EventDispatcher> eventDispatcherProvider;

  public ChallengeContentReviewDialog_MembersInjector(
      Provider<EventDispatcher> eventDispatcherProvider) {
    this.eventDispatcherProvider = eventDispatcherProvider;
  }

  public static MembersInjector<ChallengeContentReviewDialog> create(
      Provider<EventDispatcher> eventDispatcherProvider) {
    return new ChallengeContentReviewDialog_MembersInjector(eventDispatcherProvider);
  }

  @Override
  public void injectMembers(ChallengeContentReviewDialog instance) {
    // One provider lookup per injected dialog, so sharing follows the provider's scope.
    injectEventDispatcher(instance, eventDispatcherProvider.get());
  }

  /**
   * Direct field assignment means the dialog's eventDispatcher cannot be private.
   */
  public static void injectEventDispatcher(ChallengeContentReviewDialog instance,
      EventDispatcher eventDispatcher) {
    instance.eventDispatcher = eventDispatcher;
  }
}

/*
 * Fills the eventDispatcher field of a ChallengeCategoryFragment from a Dagger Provider held since
 * construction. injectMembers asks the provider for an instance on each call and hands it to the
 * static injectEventDispatcher. That setter can also be called directly with an instance already
 * in hand.
 */
package com.galralia.calories.ui.bettertogether.challenge.list.fragment.category;

import com.galralia.calories.utils.tracking.EventDispatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChallengeCategoryFragment_MembersInjector implements MembersInjector<ChallengeCategoryFragment> {
  private final Provider<EventDispatcher> eventDispatcherProvider;

  public ChallengeCategoryFragment_MembersInjector(Provider<EventDispatcher> eventDispatcherProvider) {
    this.eventDispatcherProvider = eventDispatcherProvider;
  }

  public static MembersInjector<ChallengeCategoryFragment> create(
      Provider<EventDispatcher> eventDispatcherProvider) {
    return new ChallengeCategoryFragment_MembersInjector(eventDispatcherProvider);
  }

  @Override
  public void injectMembers(ChallengeCategoryFragment instance) {
    injectEventDispatcher(instance, eventDispatcherProvider.get());
  }

  public static void injectEventDispatcher(ChallengeCategoryFragment instance,
      EventDispatcher eventDispatcher) {
    // Writes the field directly, so the fragment's field cannot be private and must be reachable
    // from this package.
    instance.eventDispatcher = eventDispatcher;
  }
}

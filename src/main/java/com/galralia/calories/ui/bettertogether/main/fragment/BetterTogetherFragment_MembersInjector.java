/*
 * Fills the eventDispatcher field of a BetterTogetherFragment. injectMembers takes an
 * EventDispatcher from the stored provider and passes it to the static injectEventDispatcher,
 * which writes the field directly.
 */
package com.galralia.calories.ui.bettertogether.main.fragment;

import com.galralia.calories.utils.tracking.EventDispatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BetterTogetherFragment_MembersInjector implements MembersInjector<BetterTogetherFragment> {
  private final Provider<EventDispatcher> eventDispatcherProvider;

  public BetterTogetherFragment_MembersInjector(Provider<EventDispatcher> eventDispatcherProvider) {
    this.eventDispatcherProvider = eventDispatcherProvider;
  }

  public static MembersInjector<BetterTogetherFragment> create(
      Provider<EventDispatcher> eventDispatcherProvider) {
    return new BetterTogetherFragment_MembersInjector(eventDispatcherProvider);
  }

  @Override
  public void injectMembers(BetterTogetherFragment instance) {
    // The provider is read on every injection rather than cached, so each fragment receives
    // whatever the provider supplies at that moment.
    injectEventDispatcher(instance, eventDispatcherProvider.get());
  }

  public static void injectEventDispatcher(BetterTogetherFragment instance,
      EventDispatcher eventDispatcher) {
    // Assigning the field directly requires eventDispatcher to be non-private and reachable from
    // this package.
    instance.eventDispatcher = eventDispatcher;
  }
}

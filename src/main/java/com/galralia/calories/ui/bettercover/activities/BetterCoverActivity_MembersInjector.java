/*
 * Dagger members injector that sets a BetterCoverActivity's eventDispatcher field from its
 * provider. injectMembers fetches one EventDispatcher per call and hands it to the static
 * injectEventDispatcher, which writes the field directly. The field is therefore assigned only
 * after the activity exists, and it cannot be private.
 */
package com.galralia.calories.ui.bettercover.activities;

import com.galralia.calories.utils.tracking.EventDispatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BetterCoverActivity_MembersInjector implements MembersInjector<BetterCoverActivity> {
  // Queried once per injectMembers call, so scoping decides whether activities share one
  // dispatcher.
  private final Provider<EventDispatcher> eventDispatcherProvider;

  public BetterCoverActivity_MembersInjector(Provider<EventDispatcher> eventDispatcherProvider) {
    this.eventDispatcherProvider = eventDispatcherProvider;
  }

  public static MembersInjector<BetterCoverActivity> create(
      Provider<EventDispatcher> eventDispatcherProvider) {
    return new BetterCoverActivity_MembersInjector(eventDispatcherProvider);
  }

  @Override
  public void injectMembers(BetterCoverActivity instance) {
    injectEventDispatcher(instance, eventDispatcherProvider.get());
  }

  public static void injectEventDispatcher(BetterCoverActivity instance,
      EventDispatcher eventDispatcher) {
    // Plain field assignment that replaces any value already present.
    instance.eventDispatcher = eventDispatcher;
  }
}

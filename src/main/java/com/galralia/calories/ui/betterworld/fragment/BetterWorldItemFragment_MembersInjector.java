/*
 * Fills the eventDispatcher field of a BetterWorldItemFragment, which the fragment later uses to
 * report button taps. injectMembers takes an EventDispatcher from the stored provider and passes
 * it to the static injectEventDispatcher, which assigns the field. create() only wraps the
 * provider.
 */
package com.galralia.calories.ui.betterworld.fragment;

import com.galralia.calories.utils.tracking.EventDispatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BetterWorldItemFragment_MembersInjector implements MembersInjector<BetterWorldItemFragment> {
  private final Provider<EventDispatcher> eventDispatcherProvider;

  public BetterWorldItemFragment_MembersInjector(Provider<EventDispatcher> eventDispatcherProvider) {
    this.eventDispatcherProvider = eventDispatcherProvider;
  }

  public static MembersInjector<BetterWorldItemFragment> create(
      Provider<EventDispatcher> eventDispatcherProvider) {
    return new BetterWorldItemFragment_MembersInjector(eventDispatcherProvider);
  }

  @Override
  public void injectMembers(BetterWorldItemFragment instance) {
    injectEventDispatcher(instance, eventDispatcherProvider.get());
  }

  // A direct field write, so eventDispatcher in the fragment must not be private. No null check is
  // made.
  public static void injectEventDispatcher(BetterWorldItemFragment instance,
      EventDispatcher eventDispatcher) {
    instance.eventDispatcher = eventDispatcher;
  }
}

/*
 * Sets the eventDispatcher field on a BettercoinsDetailActivity that already exists. On each call,
 * injectMembers takes a value from the stored provider and passes it to the static
 * injectEventDispatcher. That method assigns the field directly and can also be used alone when a
 * dispatcher is already at hand.
 */
package com.galralia.calories.ui.myactivity.activity;

import com.galralia.calories.utils.tracking.EventDispatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BettercoinsDetailActivity_MembersInjector implements MembersInjector<BettercoinsDetailActivity> {
  private final Provider<EventDispatcher> eventDispatcherProvider;

  public BettercoinsDetailActivity_MembersInjector(
      Provider<EventDispatcher> eventDispatcherProvider) {
    this.eventDispatcherProvider = eventDispatcherProvider;
  }

  public static MembersInjector<BettercoinsDetailActivity> create(
      Provider<EventDispatcher> eventDispatcherProvider) {
    return new BettercoinsDetailActivity_MembersInjector(eventDispatcherProvider);
  }

  @Override
  public void injectMembers(BettercoinsDetailActivity instance) {
    injectEventDispatcher(instance, eventDispatcherProvider.get());
  }

  public static void injectEventDispatcher(BettercoinsDetailActivity instance,
      EventDispatcher eventDispatcher) {
    instance.eventDispatcher = eventDispatcher;
  }
}

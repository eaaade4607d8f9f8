/*
 * Dagger members injector that fills the event dispatcher field of a MedalDetailActivity.
 * injectMembers asks the provider for a value on each call and hands it to the static setter,
 * which writes the field directly.
 */
package com.galralia.calories.ui.betterme.mymedals;

import com.galralia.calories.utils.tracking.EventDispatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MedalDetailActivity_MembersInjector implements MembersInjector<MedalDetailActivity> {
  private final Provider<EventDispatcher> eventDispatcherProvider;

  public MedalDetailActivity_MembersInjector(Provider<EventDispatcher> eventDispatcherProvider) {
    this.eventDispatcherProvider = eventDispatcherProvider;
  }

  public static MembersInjector<MedalDetailActivity> create(
      Provider<EventDispatcher> eventDispatcherProvider) {
    return new MedalDetailActivity_MembersInjector(eventDispatcherProvider);
  }

  @Override
  public void injectMembers(MedalDetailActivity instance) {
    // The provider is queried on every injection, so an unscoped binding gives each activity
    // instance its own dispatcher.
    injectEventDispatcher(instance, eventDispatcherProvider.get());
  }

  /**
   * Being static lets generated components set the field without an injector object; the field
   * must not be private, since it is assigned from this class.
   */
  public static void injectEventDispatcher(MedalDetailActivity instance,
      EventDispatcher eventDispatcher) {
    instance.eventDispatcher = eventDispatcher;
  }
}

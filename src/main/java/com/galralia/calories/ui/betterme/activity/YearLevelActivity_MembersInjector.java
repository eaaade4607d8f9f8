/*
 * Sets a YearLevelActivity's eventDispatcher field from a Dagger Provider: injectMembers fetches
 * one dispatcher per call and passes it to the static setter, which can also be called directly.
 */
package com.galralia.calories.ui.betterme.activity;

import com.galralia.calories.utils.tracking.EventDispatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class YearLevelActivity_MembersInjector implements MembersInjector<YearLevelActivity> {
  private final Provider<EventDispatcher> eventDispatcherProvider;

  public YearLevelActivity_MembersInjector(Provider<EventDispatcher> eventDispatcherProvider) {
    this.eventDispatcherProvider = eventDispatcherProvider;
  }

  public static MembersInjector<YearLevelActivity> create(
      Provider<EventDispatcher> eventDispatcherProvider) {
    return new YearLevelActivity_MembersInjector(eventDispatcherProvider);
  }

  @Override
  public void injectMembers(YearLevelActivity instance) {
    // Provider.get() runs on each injection, so whether activities share a dispatcher depends on
    // the provider's scope.
    injectEventDispatcher(instance, eventDispatcherProvider.get());
  }

  public static void injectEventDispatcher(YearLevelActivity instance,
      EventDispatcher eventDispatcher) {
    instance.eventDispatcher = eventDispatcher;
  }
}

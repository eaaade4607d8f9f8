/*
 * Sets the event dispatcher field on a LevelUpActivity for Dagger. Each injectMembers call fetches
 * one dispatcher from the provider and writes it through the static injectEventDispatcher. That
 * setter also serves callers that already hold a dispatcher.
 */
package com.galralia.calories.common.activity.levelup;

import com.galralia.calories.utils.tracking.EventDispatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LevelUpActivity_MembersInjector implements MembersInjector<LevelUpActivity> {
  private final Provider<EventDispatcher> eventDispatcherProvider;

  public LevelUpActivity_MembersInjector(Provider<EventDispatcher> eventDispatcherProvider) {
    this.eventDispatcherProvider = eventDispatcherProvider;
  }

  public static MembersInjector<LevelUpActivity> create(
      Provider<EventDispatcher> eventDispatcherProvider) {
    return new LevelUpActivity_MembersInjector(eventDispatcherProvider);
  }

  @Override
  public void injectMembers(LevelUpActivity instance) {
    injectEventDispatcher(instance, eventDispatcherProvider.get());
  }

  public static void injectEventDispatcher(LevelUpActivity instance,
      EventDispatcher eventDispatcher) {
    // Assigns the field directly, so the activity must declare it as a non-private field visible
    // from this package.
    instance.eventDispatcher = eventDispatcher;
  }
}

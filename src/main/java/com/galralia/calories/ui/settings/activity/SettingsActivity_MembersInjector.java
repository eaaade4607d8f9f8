/*
 * Fills SettingsActivity's eventDispatcher field from a Provider, through injectMembers or the
 * static injectEventDispatcher.
 */
package com.galralia.calories.ui.settings.activity;

import com.galralia.calories.utils.tracking.EventDispatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  private final Provider<EventDispatcher> eventDispatcherProvider;

  public SettingsActivity_MembersInjector(Provider<EventDispatcher> eventDispatcherProvider) {
    this.eventDispatcherProvider = eventDispatcherProvider;
  }

  public static MembersInjector<SettingsActivity> create(
      Provider<EventDispatcher> eventDispatcherProvider) {
    return new SettingsActivity_MembersInjector(eventDispatcherProvider);
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    // Asks the provider anew on every injection rather than caching a single instance.
    injectEventDispatcher(instance, eventDispatcherProvider.get());
  }

  public static void injectEventDispatcher(SettingsActivity instance,
      EventDispatcher eventDispatcher) {
    // Writes the field directly, which requires it to stay visible to this package.
    instance.eventDispatcher = eventDispatcher;
  }
}

/*
 * Fills a SettingsRankingActivity's eventDispatcher field from a Provider. injectMembers asks the
 * provider for a value on each call and passes it to the static injectEventDispatcher, which
 * assigns the field directly, so the field must be visible within this package.
 */
package com.galralia.calories.ui.settings.activity;

import com.galralia.calories.utils.tracking.EventDispatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsRankingActivity_MembersInjector implements MembersInjector<SettingsRankingActivity> {
  private final Provider<EventDispatcher> eventDispatcherProvider;

  public SettingsRankingActivity_MembersInjector(Provider<EventDispatcher> eventDispatcherProvider) {
    this.eventDispatcherProvider = eventDispatcherProvider;
  }

  public static MembersInjector<SettingsRankingActivity> create(
      Provider<EventDispatcher> eventDispatcherProvider) {
    return new SettingsRankingActivity_MembersInjector(eventDispatcherProvider);
  }

  @Override
  public void injectMembers(SettingsRankingActivity instance) {
    // get() is called every time, so whether activities share one dispatcher depends on the
    // provider.
    injectEventDispatcher(instance, eventDispatcherProvider.get());
  }

  public static void injectEventDispatcher(SettingsRankingActivity instance,
      EventDispatcher eventDispatcher) {
    instance.eventDispatcher = eventDispatcher;
  }
}

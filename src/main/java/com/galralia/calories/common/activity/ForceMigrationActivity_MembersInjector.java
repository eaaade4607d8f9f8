/*
 * Sets a ForceMigrationActivity's event dispatcher from one Dagger provider. The provider is kept
 * from construction and queried on each injectMembers call. The public static setter assigns the
 * field directly, so it also works without a provider.
 */
package com.galralia.calories.common.activity;

import com.galralia.calories.utils.tracking.EventDispatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForceMigrationActivity_MembersInjector implements MembersInjector<ForceMigrationActivity> {
  private final Provider<EventDispatcher> eventDispatcherProvider;

  public ForceMigrationActivity_MembersInjector(
      Provider<EventDispatcher> eventDispatcherProvider) {
    this.eventDispatcherProvider = eventDispatcherProvider;
  }

  public static MembersInjector<ForceMigrationActivity> create(
      Provider<EventDispatcher> eventDispatcherProvider) {
    return new ForceMigrationActivity_MembersInjector(eventDispatcherProvider);
  }

  /**
   * A second call replaces the field with whatever the provider returns that time.
   */
  @Override
  public void injectMembers(ForceMigrationActivity instance) {
    injectEventDispatcher(instance, eventDispatcherProvider.get());
  }

  public static void injectEventDispatcher(ForceMigrationActivity instance,
      EventDispatcher eventDispatcher) {
    instance.eventDispatcher = eventDispatcher;
  }
}

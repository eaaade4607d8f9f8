/*
 * Sets a ForceUpdateActivity's event dispatcher from one Dagger provider. The provider is stored
 * at construction, and get() is called during each injectMembers call. The result is written
 * through a static setter that does no checks.
 */
package com.galralia.calories.common.activity;

import com.galralia.calories.utils.tracking.EventDispatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForceUpdateActivity_MembersInjector implements MembersInjector<ForceUpdateActivity> {
  private final Provider<EventDispatcher> eventDispatcherProvider;

  public ForceUpdateActivity_MembersInjector(
      Provider<EventDispatcher> eventDispatcherProvider) {
    this.eventDispatcherProvider = eventDispatcherProvider;
  }

  public static MembersInjector<ForceUpdateActivity> create(
      Provider<EventDispatcher> eventDispatcherProvider) {
    return new ForceUpdateActivity_MembersInjector(eventDispatcherProvider);
  }

  @Override
  public void injectMembers(ForceUpdateActivity instance) {
    injectEventDispatcher(instance, eventDispatcherProvider.get());
  }

  /**
   * Public and static, so it can set the field on any instance without going through a provider.
   */
  public static void injectEventDispatcher(ForceUpdateActivity instance,
      EventDispatcher eventDispatcher) {
    instance.eventDispatcher = eventDispatcher;
  }
}

/*
 * Sets a NotificationsActivity's eventDispatcher field from a Provider. injectMembers asks the
 * provider for a value on every call and hands it to the static injectEventDispatcher, which can
 * also be called directly with any instance. The field is assigned from this class, so it must not
 * be private.
 */
package com.galralia.calories.ui.settings.notification.activities;

import com.galralia.calories.utils.tracking.EventDispatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationsActivity_MembersInjector implements MembersInjector<NotificationsActivity> {
  private final Provider<EventDispatcher> eventDispatcherProvider;

  public NotificationsActivity_MembersInjector(Provider<EventDispatcher> eventDispatcherProvider) {
    this.eventDispatcherProvider = eventDispatcherProvider;
  }

  public static MembersInjector<NotificationsActivity> create(
      Provider<EventDispatcher> eventDispatcherProvider) {
    return new NotificationsActivity_MembersInjector(eventDispatcherProvider);
  }

  @Override
  public void injectMembers(NotificationsActivity instance) {
    injectEventDispatcher(instance, eventDispatcherProvider.get());
  }

  public static void injectEventDispatcher(NotificationsActivity instance,
      EventDispatcher eventDispatcher) {
    instance.eventDispatcher = eventDispatcher;
  }
}

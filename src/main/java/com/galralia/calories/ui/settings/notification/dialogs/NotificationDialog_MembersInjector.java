/*
 * Sets a NotificationDialog's eventDispatcher field from a Provider. injectMembers asks the
 * provider for a value on every call and passes it to the static injectEventDispatcher, which can
 * also be used directly. Because the field is written from this class, it cannot be private.
 */
package com.galralia.calories.ui.settings.notification.dialogs;

import com.galralia.calories.utils.tracking.EventDispatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationDialog_MembersInjector implements MembersInjector<NotificationDialog> {
  private final Provider<EventDispatcher> eventDispatcherProvider;

  public NotificationDialog_MembersInjector(Provider<EventDispatcher> eventDispatcherProvider) {
    this.eventDispatcherProvider = eventDispatcherProvider;
  }

  public static MembersInjector<NotificationDialog> create(
      Provider<EventDispatcher> eventDispatcherProvider) {
    return new NotificationDialog_MembersInjector(eventDispatcherProvider);
  }

  @Override
  public void injectMembers(NotificationDialog instance) {
    injectEventDispatcher(instance, eventDispatcherProvider.get());
  }

  public static void injectEventDispatcher(NotificationDialog instance,
      EventDispatcher eventDispatcher) {
    instance.eventDispatcher = eventDispatcher;
  }
}

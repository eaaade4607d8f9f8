/*
 * Fills EditProfileActivity's eventDispatcher field from a Provider, through injectMembers or the
 * static injectEventDispatcher.
 */
package com.galralia.calories.ui.settings.activity;

import com.galralia.calories.utils.tracking.EventDispatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditProfileActivity_MembersInjector implements MembersInjector<EditProfileActivity> {
  private final Provider<EventDispatcher> eventDispatcherProvider;

  public EditProfileActivity_MembersInjector(Provider<EventDispatcher> eventDispatcherProvider) {
    this.eventDispatcherProvider = eventDispatcherProvider;
  }

  public static MembersInjector<EditProfileActivity> create(
      Provider<EventDispatcher> eventDispatcherProvider) {
    return new EditProfileActivity_MembersInjector(eventDispatcherProvider);
  }

  @Override
  public void injectMembers(EditProfileActivity instance) {
    // Calls get() on each injection, so every instance is handed whatever the provider returns at
    // that moment.
    injectEventDispatcher(instance, eventDispatcherProvider.get());
  }

  public static void injectEventDispatcher(EditProfileActivity instance,
      EventDispatcher eventDispatcher) {
    // A direct field write; it works because eventDispatcher has package access and this class is
    // in the same package.
    instance.eventDispatcher = eventDispatcher;
  }
}

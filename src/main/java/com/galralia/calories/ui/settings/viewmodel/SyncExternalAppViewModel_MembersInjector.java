/*
 * Sets the eventDispatcher field on an already built SyncExternalAppViewModel. injectMembers takes
 * a dispatcher from the held provider on every call. The static injectEventDispatcher assigns a
 * dispatcher given by the caller, and the view model factory calls it right after construction.
 */
package com.galralia.calories.ui.settings.viewmodel;

import com.galralia.calories.utils.tracking.EventDispatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SyncExternalAppViewModel_MembersInjector implements MembersInjector<SyncExternalAppViewModel> {
  private final Provider<EventDispatcher> eventDispatcherProvider;

  public SyncExternalAppViewModel_MembersInjector(
      Provider<EventDispatcher> eventDispatcherProvider) {
    this.eventDispatcherProvider = eventDispatcherProvider;
  }

  public static MembersInjector<SyncExternalAppViewModel> create(
      Provider<EventDispatcher> eventDispatcherProvider) {
    return new SyncExternalAppViewModel_MembersInjector(eventDispatcherProvider);
  }

  @Override
  public void injectMembers(SyncExternalAppViewModel instance) {
    injectEventDispatcher(instance, eventDispatcherProvider.get());
  }

  public static void injectEventDispatcher(SyncExternalAppViewModel instance,
      EventDispatcher eventDispatcher) {
    // Assigns the field directly, so the field must stay visible within this package; making it
    // private would break this line.
    instance.eventDispatcher = eventDispatcher;
  }
}

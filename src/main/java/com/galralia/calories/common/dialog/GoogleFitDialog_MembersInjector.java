/*
 * Dagger MembersInjector that fills a GoogleFitDialog's eventDispatcher field. injectMembers asks
 * the provider for a value on each call and passes it to the static injectEventDispatcher. Code
 * that already holds a dispatcher can also call injectEventDispatcher directly.
 */
package com.galralia.calories.common.dialog;

import com.galralia.calories.utils.tracking.EventDispatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GoogleFitDialog_MembersInjector implements MembersInjector<GoogleFitDialog> {
  private final Provider<EventDispatcher> eventDispatcherProvider;

  public GoogleFitDialog_MembersInjector(Provider<EventDispatcher> eventDispatcherProvider) {
    this.eventDispatcherProvider = eventDispatcherProvider;
  }

  public static MembersInjector<GoogleFitDialog> create(
      Provider<EventDispatcher> eventDispatcherProvider) {
    return new GoogleFitDialog_MembersInjector(eventDispatcherProvider);
  }

  @Override
  public void injectMembers(GoogleFitDialog instance) {
    injectEventDispatcher(instance, eventDispatcherProvider.get());
  }

  public static void injectEventDispatcher(GoogleFitDialog instance,
      EventDispatcher eventDispatcher) {
    // Assigns the field directly, so it must be visible from this package.
    instance.eventDispatcher = eventDispatcher;
  }
}

/*
 * Dagger MembersInjector that sets a HuaweiDialog's eventDispatcher field. Each injectMembers call
 * gets a value from the provider and delegates to the static injectEventDispatcher, which can also
 * be used on its own with a ready dispatcher.
 */
package com.galralia.calories.common.dialog;

import com.galralia.calories.utils.tracking.EventDispatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HuaweiDialog_MembersInjector implements MembersInjector<HuaweiDialog> {
  private final Provider<EventDispatcher> eventDispatcherProvider;

  public HuaweiDialog_MembersInjector(Provider<EventDispatcher> eventDispatcherProvider) {
    this.eventDispatcherProvider = eventDispatcherProvider;
  }

  public static MembersInjector<HuaweiDialog> create(
      Provider<EventDispatcher> eventDispatcherProvider) {
    return new HuaweiDialog_MembersInjector(eventDispatcherProvider);
  }

  @Override
  public void injectMembers(HuaweiDialog instance) {
    injectEventDispatcher(instance, eventDispatcherProvider.get());
  }

  public static void injectEventDispatcher(HuaweiDialog instance,
      EventDispatcher eventDispatcher) {
    // A plain field write, so the field must be accessible from this package.
    instance.eventDispatcher = eventDispatcher;
  }
}

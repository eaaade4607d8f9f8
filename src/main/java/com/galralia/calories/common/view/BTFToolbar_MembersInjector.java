/*
 * Fills the injected field of a BTFToolbar. It keeps a Provider for EventDispatcher, and each
 * injectMembers call asks that provider for a value and writes it into the toolbar's
 * eventDispatcher field.
 */
package com.galralia.calories.common.view;

import com.galralia.calories.utils.tracking.EventDispatcher;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "cast"
})
public final class BTFToolbar_MembersInjector implements MembersInjector<BTFToolbar> {
  private final Provider<EventDispatcher> eventDispatcherProvider;

  public BTFToolbar_MembersInjector(Provider<EventDispatcher> eventDispatcherProvider) {
    this.eventDispatcherProvider = eventDispatcherProvider;
  }

  public static MembersInjector<BTFToolbar> create(
      Provider<EventDispatcher> eventDispatcherProvider) {
    return new BTFToolbar_MembersInjector(eventDispatcherProvider);
  }

  @Override
  public void injectMembers(BTFToolbar instance) {
    // get is called on every injection, so whether toolbars share one EventDispatcher depends on
    // how that provider behaves.
    injectEventDispatcher(instance, eventDispatcherProvider.get());
  }

  @InjectedFieldSignature("com.galralia.calories.common.view.BTFToolbar.eventDispatcher")
  public static void injectEventDispatcher(BTFToolbar instance,
      EventDispatcher eventDispatcher) {
    // A direct field write, which works because eventDispatcher is not private and this class is
    // in the same package.
    instance.eventDispatcher = eventDispatcher;
  }
}

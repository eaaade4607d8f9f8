/*
 * Fills the eventDispatcher field of an ImpactFragment. injectMembers takes an EventDispatcher
 * from the stored provider and hands it to the static injectEventDispatcher, which writes the
 * field directly.
 */
package com.galralia.calories.ui.bettertogether.impact.fragment;

import com.galralia.calories.utils.tracking.EventDispatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImpactFragment_MembersInjector implements MembersInjector<ImpactFragment> {
  private final Provider<EventDispatcher> eventDispatcherProvider;

  public ImpactFragment_MembersInjector(Provider<EventDispatcher> eventDispatcherProvider) {
    this.eventDispatcherProvider = eventDispatcherProvider;
  }

  public static MembersInjector<ImpactFragment> create(
      Provider<EventDispatcher> eventDispatcherProvider) {
    return new ImpactFragment_MembersInjector(eventDispatcherProvider);
  }

  @Override
  public void injectMembers(ImpactFragment instance) {
    // The provider is read on every injection rather than cached, so each fragment receives
    // whatever the provider supplies at that moment.
    injectEventDispatcher(instance, eventDispatcherProvider.get());
  }

  public static void injectEventDispatcher(ImpactFragment instance,
      EventDispatcher eventDispatcher) {
    // Assigning the field directly requires eventDispatcher to be non-private and reachable from
    // this package.
    instance.eventDispatcher = eventDispatcher;
  }
}

/*
 * Dagger members injector for CoverChartsListFragment. injectMembers asks the provider for an
 * EventDispatcher and writes it into the fragment's eventDispatcher field through the static
 * injectEventDispatcher. That static method can also be called directly with an instance that is
 * already built.
 */
package com.galralia.calories.ui.bettercover.fragments;

import com.galralia.calories.utils.tracking.EventDispatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CoverChartsListFragment_MembersInjector implements MembersInjector<CoverChartsListFragment> {
  private final Provider<EventDispatcher> eventDispatcherProvider;

  public CoverChartsListFragment_MembersInjector(Provider<EventDispatcher> eventDispatcherProvider) {
    this.eventDispatcherProvider = eventDispatcherProvider;
  }

  public static MembersInjector<CoverChartsListFragment> create(
      Provider<EventDispatcher> eventDispatcherProvider) {
    return new CoverChartsListFragment_MembersInjector(eventDispatcherProvider);
  }

  @Override
  public void injectMembers(CoverChartsListFragment instance) {
    // Calls get() once per injection, so whether fragments share one dispatcher depends on how the
    // provider is bound.
    injectEventDispatcher(instance, eventDispatcherProvider.get());
  }

  public static void injectEventDispatcher(CoverChartsListFragment instance,
      EventDispatcher eventDispatcher) {
    instance.eventDispatcher = eventDispatcher;
  }
}

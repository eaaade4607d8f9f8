/*
 * Fills the eventDispatcher field of a CoverChartsListFragment: the provider given at construction
 * is queried once per injectMembers call and the result is passed to the static setter.
 */
package com.galralia.calories.ui.bettercoin.bettercover.fragments;

import com.galralia.calories.utils.tracking.EventDispatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CoverChartsListFragment_MembersInjector implements MembersInjector<CoverChartsListFragment> {
  private final Provider<EventDispatcher> eventDispatcherProvider;

  public CoverChartsListFragment_MembersInjector(
      Provider<EventDispatcher> eventDispatcherProvider) {
    this.eventDispatcherProvider = eventDispatcherProvider;
  }

  public static MembersInjector<CoverChartsListFragment> create(
      Provider<EventDispatcher> eventDispatcherProvider) {
    return new CoverChartsListFragment_MembersInjector(eventDispatcherProvider);
  }

  @Override
  public void injectMembers(CoverChartsListFragment instance) {
    // Because get is called on every injection, whether fragments share one dispatcher depends on
    // the provider's own scoping.
    injectEventDispatcher(instance, eventDispatcherProvider.get());
  }

  public static void injectEventDispatcher(CoverChartsListFragment instance,
      EventDispatcher eventDispatcher) {
    // Overwrites any value set earlier.
    instance.eventDispatcher = eventDispatcher;
  }
}

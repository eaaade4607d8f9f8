/*
 * Sets the eventDispatcher field of a BetterBenefitsFragment from a Provider: injectMembers asks
 * the provider for a value on each call and hands it to the static setter, which callers can also
 * use directly.
 */
package com.galralia.calories.ui.betterbenefits.fragment;

import com.galralia.calories.utils.tracking.EventDispatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BetterBenefitsFragment_MembersInjector implements MembersInjector<BetterBenefitsFragment> {
  private final Provider<EventDispatcher> eventDispatcherProvider;

  public BetterBenefitsFragment_MembersInjector(Provider<EventDispatcher> eventDispatcherProvider) {
    this.eventDispatcherProvider = eventDispatcherProvider;
  }

  public static MembersInjector<BetterBenefitsFragment> create(
      Provider<EventDispatcher> eventDispatcherProvider) {
    return new BetterBenefitsFragment_MembersInjector(eventDispatcherProvider);
  }

  @Override
  public void injectMembers(BetterBenefitsFragment instance) {
    injectEventDispatcher(instance, eventDispatcherProvider.get());
  }

  public static void injectEventDispatcher(BetterBenefitsFragment instance,
      EventDispatcher eventDispatcher) {
    // Writes the field directly, so it must be visible within this package; a null value is stored
    // as given.
    instance.eventDispatcher = eventDispatcher;
  }
}

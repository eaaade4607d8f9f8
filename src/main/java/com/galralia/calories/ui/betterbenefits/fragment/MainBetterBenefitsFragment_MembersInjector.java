/*
 * Sets a MainBetterBenefitsFragment's eventDispatcher field from a Provider: injectMembers asks
 * the provider for an EventDispatcher on each call and stores it through the static
 * injectEventDispatcher.
 */
package com.galralia.calories.ui.betterbenefits.fragment;

import com.galralia.calories.utils.tracking.EventDispatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainBetterBenefitsFragment_MembersInjector implements MembersInjector<MainBetterBenefitsFragment> {
  /**
   * The provider is queried once per injectMembers call, so each injection gets whatever it
   * returns at that moment, whether new or shared.
   */
  private final Provider<EventDispatcher> eventDispatcherProvider;

  public MainBetterBenefitsFragment_MembersInjector(
      Provider<EventDispatcher> eventDispatcherProvider) {
    this.eventDispatcherProvider = eventDispatcherProvider;
  }

  public static MembersInjector<MainBetterBenefitsFragment> create(
      Provider<EventDispatcher> eventDispatcherProvider) {
    return new MainBetterBenefitsFragment_MembersInjector(eventDispatcherProvider);
  }

  @Override
  public void injectMembers(MainBetterBenefitsFragment instance) {
    injectEventDispatcher(instance, eventDispatcherProvider.get());
  }

  public static void injectEventDispatcher(MainBetterBenefitsFragment instance,
      EventDispatcher eventDispatcher) {
    // Writes the field directly, so eventDispatcher cannot be private in the fragment, and it
    // stays null until injection runs.
    instance.eventDispatcher = eventDispatcher;
  }
}

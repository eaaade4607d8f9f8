/*
 * Fills RankingFragment's eventDispatcher field from a Provider, either through an instance made
 * by create or through the static injectEventDispatcher.
 */
package com.galralia.calories.ui.bettertogether.fragment;

import com.galralia.calories.utils.tracking.EventDispatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RankingFragment_MembersInjector implements MembersInjector<RankingFragment> {
  private final Provider<EventDispatcher> eventDispatcherProvider;

  public RankingFragment_MembersInjector(Provider<EventDispatcher> eventDispatcherProvider) {
    this.eventDispatcherProvider = eventDispatcherProvider;
  }

  public static MembersInjector<RankingFragment> create(
      Provider<EventDispatcher> eventDispatcherProvider) {
    return new RankingFragment_MembersInjector(eventDispatcherProvider);
  }

  @Override
  public void injectMembers(RankingFragment instance) {
    // Asks the provider for a value on every call, so whether fragments share one EventDispatcher
    // depends on that provider.
    injectEventDispatcher(instance, eventDispatcherProvider.get());
  }

  public static void injectEventDispatcher(RankingFragment instance,
      EventDispatcher eventDispatcher) {
    // Writes the package-visible field directly.
    instance.eventDispatcher = eventDispatcher;
  }
}

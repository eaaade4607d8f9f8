/*
 * Fills the eventDispatcher field of a RankingFragment. injectMembers fetches an EventDispatcher
 * from the stored provider and passes it to the static injectEventDispatcher, which writes the
 * field directly. create() only wraps the provider, so nothing is fetched until injectMembers
 * runs.
 */
package com.galralia.calories.ui.bettertogether.ranking.fragment;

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
    injectEventDispatcher(instance, eventDispatcherProvider.get());
  }

  // Assigns straight to the field, so the field cannot be private and must be visible from this
  // package. Neither argument is checked for null.
  public static void injectEventDispatcher(RankingFragment instance,
      EventDispatcher eventDispatcher) {
    instance.eventDispatcher = eventDispatcher;
  }
}

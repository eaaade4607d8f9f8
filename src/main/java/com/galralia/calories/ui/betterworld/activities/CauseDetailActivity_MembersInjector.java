/*
 * Fills the eventDispatcher field of a CauseDetailActivity. injectMembers takes an EventDispatcher
 * from the stored provider and passes it to the static injectEventDispatcher, which writes the
 * field. create() only wraps the provider, so the provider is consulted once per injectMembers
 * call.
 */
package com.galralia.calories.ui.betterworld.activities;

import com.galralia.calories.utils.tracking.EventDispatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CauseDetailActivity_MembersInjector implements MembersInjector<CauseDetailActivity> {
  private final Provider<EventDispatcher> eventDispatcherProvider;

  public CauseDetailActivity_MembersInjector(Provider<EventDispatcher> eventDispatcherProvider) {
    this.eventDispatcherProvider = eventDispatcherProvider;
  }

  public static MembersInjector<CauseDetailActivity> create(
      Provider<EventDispatcher> eventDispatcherProvider) {
    return new CauseDetailActivity_MembersInjector(eventDispatcherProvider);
  }

  @Override
  public void injectMembers(CauseDetailActivity instance) {
    injectEventDispatcher(instance, eventDispatcherProvider.get());
  }

  // A direct field write, so the activity's field must not be private and must be reachable from
  // this package. No null check is made.
  public static void injectEventDispatcher(CauseDetailActivity instance,
      EventDispatcher eventDispatcher) {
    instance.eventDispatcher = eventDispatcher;
  }
}

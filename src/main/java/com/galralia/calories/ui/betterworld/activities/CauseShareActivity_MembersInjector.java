/*
 * Fills the eventDispatcher field of a CauseShareActivity. injectMembers takes an EventDispatcher
 * from the stored provider and passes it to the static injectEventDispatcher, which assigns the
 * field. create() only wraps the provider, which is consulted once per injectMembers call.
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
public final class CauseShareActivity_MembersInjector implements MembersInjector<CauseShareActivity> {
  private final Provider<EventDispatcher> eventDispatcherProvider;

  public CauseShareActivity_MembersInjector(Provider<EventDispatcher> eventDispatcherProvider) {
    this.eventDispatcherProvider = eventDispatcherProvider;
  }

  public static MembersInjector<CauseShareActivity> create(
      Provider<EventDispatcher> eventDispatcherProvider) {
    return new CauseShareActivity_MembersInjector(eventDispatcherProvider);
  }

  @Override
  public void injectMembers(CauseShareActivity instance) {
    injectEventDispatcher(instance, eventDispatcherProvider.get());
  }

  // A direct field write, so the activity's field must not be private and must be reachable from
  // this package. No null check is made.
  public static void injectEventDispatcher(CauseShareActivity instance,
      EventDispatcher eventDispatcher) {
    instance.eventDispatcher = eventDispatcher;
  }
}

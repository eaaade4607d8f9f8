/*
 * Sets the eventDispatcher field on a MyActivityActivity that already exists. injectMembers draws
 * one dispatcher from the stored provider per call and passes it to the static
 * injectEventDispatcher. That method writes the field directly and overwrites any earlier value.
 */
package com.galralia.calories.ui.myactivity.activity;

import com.galralia.calories.utils.tracking.EventDispatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyActivityActivity_MembersInjector implements MembersInjector<MyActivityActivity> {
  private final Provider<EventDispatcher> eventDispatcherProvider;

  public MyActivityActivity_MembersInjector(Provider<EventDispatcher> eventDispatcherProvider) {
    this.eventDispatcherProvider = eventDispatcherProvider;
  }

  public static MembersInjector<MyActivityActivity> create(
      Provider<EventDispatcher> eventDispatcherProvider) {
    return new MyActivityActivity_MembersInjector(eventDispatcherProvider);
  }

  @Override
  public void injectMembers(MyActivityActivity instance) {
    injectEventDispatcher(instance, eventDispatcherProvider.get());
  }

  public static void injectEventDispatcher(MyActivityActivity instance,
      EventDispatcher eventDispatcher) {
    instance.eventDispatcher = eventDispatcher;
  }
}

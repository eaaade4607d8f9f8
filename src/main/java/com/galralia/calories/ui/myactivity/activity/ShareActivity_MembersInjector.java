/*
 * Sets the eventDispatcher field on a ShareActivity that already exists. injectMembers gets one
 * dispatcher from the stored provider on every call and passes it to the static
 * injectEventDispatcher. That method assigns the field directly, so the field must be reachable
 * from this package.
 */
package com.galralia.calories.ui.myactivity.activity;

import com.galralia.calories.utils.tracking.EventDispatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareActivity_MembersInjector implements MembersInjector<ShareActivity> {
  private final Provider<EventDispatcher> eventDispatcherProvider;

  public ShareActivity_MembersInjector(Provider<EventDispatcher> eventDispatcherProvider) {
    this.eventDispatcherProvider = eventDispatcherProvider;
  }

  public static MembersInjector<ShareActivity> create(
      Provider<EventDispatcher> eventDispatcherProvider) {
    return new ShareActivity_MembersInjector(eventDispatcherProvider);
  }

  @Override
  public void injectMembers(ShareActivity instance) {
    injectEventDispatcher(instance, eventDispatcherProvider.get());
  }

  public static void injectEventDispatcher(ShareActivity instance,
      EventDispatcher eventDispatcher) {
    instance.eventDispatcher = eventDispatcher;
  }
}

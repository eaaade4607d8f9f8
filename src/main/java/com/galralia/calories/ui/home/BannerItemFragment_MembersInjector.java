/*
 * Fills the eventDispatcher field of an existing BannerItemFragment rather than constructing one.
 * injectMembers pulls an EventDispatcher from the stored Provider and hands it to the static
 * injectEventDispatcher, which can also be called directly.
 */
package com.galralia.calories.ui.home;

import com.galralia.calories.utils.tracking.EventDispatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BannerItemFragment_MembersInjector implements MembersInjector<BannerItemFragment> {
  private final Provider<EventDispatcher> eventDispatcherProvider;

  public BannerItemFragment_MembersInjector(Provider<EventDispatcher> eventDispatcherProvider) {
    this.eventDispatcherProvider = eventDispatcherProvider;
  }

  public static MembersInjector<BannerItemFragment> create(
      Provider<EventDispatcher> eventDispatcherProvider) {
    return new BannerItemFragment_MembersInjector(eventDispatcherProvider);
  }

  @Override
  public void injectMembers(BannerItemFragment instance) {
    injectEventDispatcher(instance, eventDispatcherProvider.get());
  }

  public static void injectEventDispatcher(BannerItemFragment instance,
      EventDispatcher eventDispatcher) {
    // This is a direct field write from another class, so the field cannot be private.
    instance.eventDispatcher = eventDispatcher;
  }
}

/*
 * Sets a ShareReportActivity's event dispatcher from one Dagger provider. The constructor stores
 * the provider, and injectMembers fetches a value and assigns it through the public static setter,
 * which can also be called directly.
 */
package com.galralia.calories.common.activity;

import com.galralia.calories.utils.tracking.EventDispatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareReportActivity_MembersInjector implements MembersInjector<ShareReportActivity> {
  private final Provider<EventDispatcher> eventDispatcherProvider;

  public ShareReportActivity_MembersInjector(Provider<EventDispatcher> eventDispatcherProvider) {
    this.eventDispatcherProvider = eventDispatcherProvider;
  }

  public static MembersInjector<ShareReportActivity> create(
      Provider<EventDispatcher> eventDispatcherProvider) {
    return new ShareReportActivity_MembersInjector(eventDispatcherProvider);
  }

  /**
   * Each call fetches a value from the provider and overwrites whatever dispatcher the activity
   * already held.
   */
  @Override
  public void injectMembers(ShareReportActivity instance) {
    injectEventDispatcher(instance, eventDispatcherProvider.get());
  }

  public static void injectEventDispatcher(ShareReportActivity instance,
      EventDispatcher eventDispatcher) {
    instance.eventDispatcher = eventDispatcher;
  }
}

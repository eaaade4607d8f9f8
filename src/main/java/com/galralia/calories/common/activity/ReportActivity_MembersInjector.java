/*
 * Sets a ReportActivity's event dispatcher from a single Dagger provider. The provider is kept
 * from construction, and get() is called once per injectMembers call. The result is written
 * through a static setter that performs no checks.
 */
package com.galralia.calories.common.activity;

import com.galralia.calories.utils.tracking.EventDispatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportActivity_MembersInjector implements MembersInjector<ReportActivity> {
  private final Provider<EventDispatcher> eventDispatcherProvider;

  public ReportActivity_MembersInjector(Provider<EventDispatcher> eventDispatcherProvider) {
    this.eventDispatcherProvider = eventDispatcherProvider;
  }

  public static MembersInjector<ReportActivity> create(
      Provider<EventDispatcher> eventDispatcherProvider) {
    return new ReportActivity_MembersInjector(eventDispatcherProvider);
  }

  @Override
  public void injectMembers(ReportActivity instance) {
    injectEventDispatcher(instance, eventDispatcherProvider.get());
  }

  /**
   * Public and static, so the field can be set on an instance without a provider.
   */
  public static void injectEventDispatcher(ReportActivity instance,
      EventDispatcher eventDispatcher) {
    instance.eventDispatcher = eventDispatcher;
  }
}

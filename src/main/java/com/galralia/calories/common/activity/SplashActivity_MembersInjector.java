/*
 * Sets SplashActivity's eventDispatcher field from a Provider. The constructor or create keeps the
 * provider, and each injectMembers call asks it for an EventDispatcher. It then assigns that
 * through injectEventDispatcher, which writes the package-visible field directly.
 */
package com.galralia.calories.common.activity;

import com.galralia.calories.utils.tracking.EventDispatcher;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<EventDispatcher> eventDispatcherProvider;

  public SplashActivity_MembersInjector(Provider<EventDispatcher> eventDispatcherProvider) {
    this.eventDispatcherProvider = eventDispatcherProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<EventDispatcher> eventDispatcherProvider) {
    return new SplashActivity_MembersInjector(eventDispatcherProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // The provider is queried on every injection, so whether instances are shared depends on how
    // the provider is scoped.
    injectEventDispatcher(instance, eventDispatcherProvider.get());
  }

  @InjectedFieldSignature("com.galralia.calories.common.activity.SplashActivity.eventDispatcher")
  public static void injectEventDispatcher(SplashActivity instance,
      EventDispatcher eventDispatcher) {
    instance.eventDispatcher = eventDispatcher;
  }
}

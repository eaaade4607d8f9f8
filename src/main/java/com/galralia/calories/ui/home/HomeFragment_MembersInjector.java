/*
 * Populates three fields of an already created HomeFragment: a general EventDispatcher, an
 * EventDispatcherOnboarding and a BTFLocalDataSource. Each comes from its own Provider, held from
 * construction; injectMembers asks each Provider once per call, in a fixed order, and passes the
 * value to a matching static setter that writes the field directly.
 */
package com.galralia.calories.ui.home;

import com.galralia.calories.data.db.BTFLocalDataSource;
import com.galralia.calories.ui.onboarding.tracking.EventDispatcherOnboarding;
import com.galralia.calories.utils.tracking.EventDispatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<EventDispatcher> eventDispatcherProvider;

  private final Provider<EventDispatcherOnboarding> eventDispatcherOnboardingProvider;

  /**
   * Providers are stored instead of values, so each injection receives whatever the binding yields
   * at that moment.
   */
  private final Provider<BTFLocalDataSource> localDataSourceProvider;

  public HomeFragment_MembersInjector(Provider<EventDispatcher> eventDispatcherProvider,
      Provider<EventDispatcherOnboarding> eventDispatcherOnboardingProvider,
      Provider<BTFLocalDataSource> localDataSourceProvider) {
    this.eventDispatcherProvider = eventDispatcherProvider;
    this.eventDispatcherOnboardingProvider = eventDispatcherOnboardingProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<EventDispatcher> eventDispatcherProvider,
      Provider<EventDispatcherOnboarding> eventDispatcherOnboardingProvider,
      Provider<BTFLocalDataSource> localDataSourceProvider) {
    return new HomeFragment_MembersInjector(eventDispatcherProvider, eventDispatcherOnboardingProvider, localDataSourceProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // Fields are set one at a time; if a Provider throws, fields set earlier stay assigned and
    // later ones stay untouched.
    injectEventDispatcher(instance, eventDispatcherProvider.get());
    injectEventDispatcherOnboarding(instance, eventDispatcherOnboardingProvider.get());
    injectLocalDataSource(instance, localDataSourceProvider.get());
  }

  public static void injectEventDispatcher(HomeFragment instance, EventDispatcher eventDispatcher) {
    instance.eventDispatcher = eventDispatcher;
  }

  public static void injectEventDispatcherOnboarding(HomeFragment instance,
      EventDispatcherOnboarding eventDispatcherOnboarding) {
    instance.eventDispatcherOnboarding = eventDispatcherOnboarding;
  }

  /**
   * Usable on its own to set just this field without going through injectMembers.
   */
  public static void injectLocalDataSource(HomeFragment instance,
      BTFLocalDataSource localDataSource) {
    instance.localDataSource = localDataSource;
  }
}

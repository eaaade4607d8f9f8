/*
 * Fills the eventDispatcher and localDataSource fields of a SplashActivity that already exists.
 * injectMembers reads one value from each stored provider and hands it to a static setter. Each
 * setter can also be called alone to set just its own field. The fields are assigned directly, so
 * they must be reachable from this package.
 */
package com.galralia.calories.ui.init;

import com.galralia.calories.data.db.BTFLocalDataSource;
import com.galralia.calories.utils.tracking.EventDispatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<EventDispatcher> eventDispatcherProvider;

  private final Provider<BTFLocalDataSource> localDataSourceProvider;

  public SplashActivity_MembersInjector(Provider<EventDispatcher> eventDispatcherProvider,
      Provider<BTFLocalDataSource> localDataSourceProvider) {
    this.eventDispatcherProvider = eventDispatcherProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<EventDispatcher> eventDispatcherProvider,
      Provider<BTFLocalDataSource> localDataSourceProvider) {
    return new SplashActivity_MembersInjector(eventDispatcherProvider, localDataSourceProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // The event dispatcher is set before the local data source. Each call gets new values from the
    // providers and overwrites anything set earlier.
    injectEventDispatcher(instance, eventDispatcherProvider.get());
    injectLocalDataSource(instance, localDataSourceProvider.get());
  }

  public static void injectEventDispatcher(SplashActivity instance,
      EventDispatcher eventDispatcher) {
    instance.eventDispatcher = eventDispatcher;
  }

  public static void injectLocalDataSource(SplashActivity instance,
      BTFLocalDataSource localDataSource) {
    instance.localDataSource = localDataSource;
  }
}

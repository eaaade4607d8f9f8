/*
 * Dagger members injector for MyMedalsActivity that sets two fields, a local data source and an
 * event dispatcher, each taken from its own provider. injectMembers gets one value from each
 * provider per call and passes it to a static setter that writes the activity field directly.
 */
package com.galralia.calories.ui.betterme.mymedals;

import com.galralia.calories.data.db.BTFLocalDataSource;
import com.galralia.calories.utils.tracking.EventDispatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyMedalsActivity_MembersInjector implements MembersInjector<MyMedalsActivity> {
  private final Provider<BTFLocalDataSource> localDataSourceProvider;

  private final Provider<EventDispatcher> eventDispatcherProvider;

  public MyMedalsActivity_MembersInjector(Provider<BTFLocalDataSource> localDataSourceProvider,
      Provider<EventDispatcher> eventDispatcherProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.eventDispatcherProvider = eventDispatcherProvider;
  }

  public static MembersInjector<MyMedalsActivity> create(
      Provider<BTFLocalDataSource> localDataSourceProvider,
      Provider<EventDispatcher> eventDispatcherProvider) {
    return new MyMedalsActivity_MembersInjector(localDataSourceProvider, eventDispatcherProvider);
  }

  @Override
  public void injectMembers(MyMedalsActivity instance) {
    // Fields are set in a fixed order, data source before dispatcher; each provider is asked once
    // per call, so an unscoped provider yields a fresh object for every activity injected.
    injectLocalDataSource(instance, localDataSourceProvider.get());
    injectEventDispatcher(instance, eventDispatcherProvider.get());
  }

  /**
   * Static so a component can inject this single field on its own; the target field must be
   * reachable from this package.
   */
  public static void injectLocalDataSource(MyMedalsActivity instance,
      BTFLocalDataSource localDataSource) {
    instance.localDataSource = localDataSource;
  }

  public static void injectEventDispatcher(MyMedalsActivity instance,
      EventDispatcher eventDispatcher) {
    instance.eventDispatcher = eventDispatcher;
  }
}

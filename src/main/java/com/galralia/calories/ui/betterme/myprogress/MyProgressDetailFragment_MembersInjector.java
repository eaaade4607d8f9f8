/*
 * Fills the eventDispatcher and localDataSource fields of a MyProgressDetailFragment from two
 * providers stored at construction. injectMembers asks each provider for a value at call time and
 * writes it through the static setters, dispatcher first. The static setters can also be called
 * directly with ready values, bypassing the providers.
 */
package com.galralia.calories.ui.betterme.myprogress;

import com.galralia.calories.data.db.BTFLocalDataSource;
import com.galralia.calories.utils.tracking.EventDispatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyProgressDetailFragment_MembersInjector implements MembersInjector<MyProgressDetailFragment> {
  private final Provider<EventDispatcher> eventDispatcherProvider;

  private final Provider<BTFLocalDataSource> localDataSourceProvider;

  public MyProgressDetailFragment_MembersInjector(
      Provider<EventDispatcher> eventDispatcherProvider,
      Provider<BTFLocalDataSource> localDataSourceProvider) {
    this.eventDispatcherProvider = eventDispatcherProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  public static MembersInjector<MyProgressDetailFragment> create(
      Provider<EventDispatcher> eventDispatcherProvider,
      Provider<BTFLocalDataSource> localDataSourceProvider) {
    return new MyProgressDetailFragment_MembersInjector(eventDispatcherProvider, localDataSourceProvider);
  }

  @Override
  public void injectMembers(MyProgressDetailFragment instance) {
    // Each provider's get() runs on every injection, so whether fragments share instances depends
    // on how the providers are bound.
    injectEventDispatcher(instance, eventDispatcherProvider.get());
    injectLocalDataSource(instance, localDataSourceProvider.get());
  }

  public static void injectEventDispatcher(MyProgressDetailFragment instance,
      EventDispatcher eventDispatcher) {
    // The plain field write needs the field visible within this package.
    instance.eventDispatcher = eventDispatcher;
  }

  public static void injectLocalDataSource(MyProgressDetailFragment instance,
      BTFLocalDataSource localDataSource) {
    instance.localDataSource = localDataSource;
  }
}

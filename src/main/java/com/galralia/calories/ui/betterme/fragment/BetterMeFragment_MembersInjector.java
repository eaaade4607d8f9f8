/*
 * Fills a BetterMeFragment's localDataSource and eventDispatcher fields from two Dagger Providers
 * held since construction. injectMembers fetches both values and hands each to its own static
 * setter, which other code may also call one at a time.
 */
package com.galralia.calories.ui.betterme.fragment;

import com.galralia.calories.data.db.BTFLocalDataSource;
import com.galralia.calories.utils.tracking.EventDispatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BetterMeFragment_MembersInjector implements MembersInjector<BetterMeFragment> {
  private final Provider<BTFLocalDataSource> localDataSourceProvider;

  private final Provider<EventDispatcher> eventDispatcherProvider;

  public BetterMeFragment_MembersInjector(
      Provider<BTFLocalDataSource> localDataSourceProvider,
      Provider<EventDispatcher> eventDispatcherProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.eventDispatcherProvider = eventDispatcherProvider;
  }

  /**
   * Argument order matters: the first provider feeds localDataSource, the second eventDispatcher.
   */
  public static MembersInjector<BetterMeFragment> create(
      Provider<BTFLocalDataSource> localDataSourceProvider,
      Provider<EventDispatcher> eventDispatcherProvider) {
    return new BetterMeFragment_MembersInjector(localDataSourceProvider, eventDispatcherProvider);
  }

  @Override
  public void injectMembers(BetterMeFragment instance) {
    // The data source is set before the dispatcher; neither setter reads the other field, so
    // swapping these two lines changes nothing here.
    injectLocalDataSource(instance, localDataSourceProvider.get());
    injectEventDispatcher(instance, eventDispatcherProvider.get());
  }

  public static void injectLocalDataSource(BetterMeFragment instance,
      BTFLocalDataSource localDataSource) {
    instance.localDataSource = localDataSource;
  }

  public static void injectEventDispatcher(BetterMeFragment instance,
      EventDispatcher eventDispatcher) {
    instance.eventDispatcher = eventDispatcher;
  }
}

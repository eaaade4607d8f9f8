/*
 * Fills the localDataSource and eventDispatcher fields of a MainChallengeListFragment:
 * injectMembers draws one value from each provider and hands it to the matching static setter,
 * which writes the field directly.
 */
package com.galralia.calories.ui.bettertogether.challenge.list.fragment;

import com.galralia.calories.data.db.BTFLocalDataSource;
import com.galralia.calories.utils.tracking.EventDispatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainChallengeListFragment_MembersInjector implements MembersInjector<MainChallengeListFragment> {
  private final Provider<BTFLocalDataSource> localDataSourceProvider;

  private final Provider<EventDispatcher> eventDispatcherProvider;

  public MainChallengeListFragment_MembersInjector(
      Provider<BTFLocalDataSource> localDataSourceProvider,
      Provider<EventDispatcher> eventDispatcherProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.eventDispatcherProvider = eventDispatcherProvider;
  }

  public static MembersInjector<MainChallengeListFragment> create(
      Provider<BTFLocalDataSource> localDataSourceProvider,
      Provider<EventDispatcher> eventDispatcherProvider) {
    return new MainChallengeListFragment_MembersInjector(localDataSourceProvider, eventDispatcherProvider);
  }

  @Override
  public void injectMembers(MainChallengeListFragment instance) {
    // Values are fetched on each injection, so every fragment instance, including one rebuilt
    // after recreation, gets whatever the providers yield at that moment.
    injectLocalDataSource(instance, localDataSourceProvider.get());
    injectEventDispatcher(instance, eventDispatcherProvider.get());
  }

  public static void injectLocalDataSource(MainChallengeListFragment instance,
      BTFLocalDataSource localDataSource) {
    instance.localDataSource = localDataSource;
  }

  /**
   * Like injectLocalDataSource, this static setter needs the field to be non-private and reachable
   * from this package.
   */
  public static void injectEventDispatcher(MainChallengeListFragment instance,
      EventDispatcher eventDispatcher) {
    instance.eventDispatcher = eventDispatcher;
  }
}

/*
 * Fills two fields of a ChallengeListFragment, localDataSource and eventDispatcher, from Dagger
 * Providers held since construction. injectMembers fetches one instance from each provider per
 * call and passes them to the matching static setters, the local data source first. Each static
 * setter can also be used alone to set one field with a given instance, leaving the other
 * untouched.
 */
package com.galralia.calories.ui.bettertogether.challenge.list.fragment.list;

import com.galralia.calories.data.db.BTFLocalDataSource;
import com.galralia.calories.utils.tracking.EventDispatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChallengeListFragment_MembersInjector implements MembersInjector<ChallengeListFragment> {
  private final Provider<BTFLocalDataSource> localDataSourceProvider;

  private final Provider<EventDispatcher> eventDispatcherProvider;

  public ChallengeListFragment_MembersInjector(
      Provider<BTFLocalDataSource> localDataSourceProvider,
      Provider<EventDispatcher> eventDispatcherProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.eventDispatcherProvider = eventDispatcherProvider;
  }

  public static MembersInjector<ChallengeListFragment> create(
      Provider<BTFLocalDataSource> localDataSourceProvider,
      Provider<EventDispatcher> eventDispatcherProvider) {
    return new ChallengeListFragment_MembersInjector(localDataSourceProvider, eventDispatcherProvider);
  }

  @Override
  public void injectMembers(ChallengeListFragment instance) {
    // Each get() may return a fresh or shared instance, depending on how that provider is bound.
    injectLocalDataSource(instance, localDataSourceProvider.get());
    injectEventDispatcher(instance, eventDispatcherProvider.get());
  }

  public static void injectLocalDataSource(ChallengeListFragment instance,
      BTFLocalDataSource localDataSource) {
    instance.localDataSource = localDataSource;
  }

  public static void injectEventDispatcher(ChallengeListFragment instance,
      EventDispatcher eventDispatcher) {
    instance.eventDispatcher = eventDispatcher;
  }
}

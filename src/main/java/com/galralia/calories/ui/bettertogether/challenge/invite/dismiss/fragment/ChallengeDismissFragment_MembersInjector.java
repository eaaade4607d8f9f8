/*
 * Fills the injectable fields of a ChallengeDismissFragment. injectMembers takes an
 * EventDispatcher and a BTFLocalDataSource from their providers and writes them straight onto the
 * fragment. The static inject methods let each field be set on its own with a value already in
 * hand, without a provider.
 */
package com.galralia.calories.ui.bettertogether.challenge.invite.dismiss.fragment;

import com.galralia.calories.data.db.BTFLocalDataSource;
import com.galralia.calories.utils.tracking.EventDispatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChallengeDismissFragment_MembersInjector implements MembersInjector<ChallengeDismissFragment> {
  private final Provider<EventDispatcher> eventDispatcherProvider;

  private final Provider<BTFLocalDataSource> localDataSourceProvider;

  public ChallengeDismissFragment_MembersInjector(
      Provider<EventDispatcher> eventDispatcherProvider,
      Provider<BTFLocalDataSource> localDataSourceProvider) {
    this.eventDispatcherProvider = eventDispatcherProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  public static MembersInjector<ChallengeDismissFragment> create(
      Provider<EventDispatcher> eventDispatcherProvider,
      Provider<BTFLocalDataSource> localDataSourceProvider) {
    return new ChallengeDismissFragment_MembersInjector(eventDispatcherProvider, localDataSourceProvider);
  }

  @Override
  public void injectMembers(ChallengeDismissFragment instance) {
    // Fields are set in a fixed order, dispatcher first. Each provider is queried once per call,
    // so injecting the same fragment again replaces both values.
    injectEventDispatcher(instance, eventDispatcherProvider.get());
    injectLocalDataSource(instance, localDataSourceProvider.get());
  }

  public static void injectEventDispatcher(ChallengeDismissFragment instance,
      EventDispatcher eventDispatcher) {
    // Assigns the field directly, so the fragment must keep it visible at package level, and no
    // null check is made.
    instance.eventDispatcher = eventDispatcher;
  }

  public static void injectLocalDataSource(ChallengeDismissFragment instance,
      BTFLocalDataSource localDataSource) {
    instance.localDataSource = localDataSource;
  }
}

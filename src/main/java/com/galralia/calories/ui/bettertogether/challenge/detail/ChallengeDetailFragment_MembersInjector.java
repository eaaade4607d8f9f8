/*
 * Fills in the two injected fields of ChallengeDetailFragment, the local data source and the event
 * dispatcher, by assigning them directly. The providers are captured when the injector is built
 * and are queried only inside injectMembers. Each injection therefore receives whatever instances
 * the providers return at that moment.
 */
package com.galralia.calories.ui.bettertogether.challenge.detail;

import com.galralia.calories.data.db.BTFLocalDataSource;
import com.galralia.calories.utils.tracking.EventDispatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChallengeDetailFragment_MembersInjector implements MembersInjector<ChallengeDetailFragment> {
  private final Provider<BTFLocalDataSource> localDataSourceProvider;

  private final Provider<EventDispatcher> eventDispatcherProvider;

  public ChallengeDetailFragment_MembersInjector(
      Provider<BTFLocalDataSource> localDataSourceProvider,
      Provider<EventDispatcher> eventDispatcherProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.eventDispatcherProvider = eventDispatcherProvider;
  }

  public static MembersInjector<ChallengeDetailFragment> create(
      Provider<BTFLocalDataSource> localDataSourceProvider,
      Provider<EventDispatcher> eventDispatcherProvider) {
    return new ChallengeDetailFragment_MembersInjector(localDataSourceProvider, eventDispatcherProvider);
  }

  @Override
  public void injectMembers(ChallengeDetailFragment instance) {
    // Each provider's get() runs once per injection. The local data source is assigned before the
    // event dispatcher.
    injectLocalDataSource(instance, localDataSourceProvider.get());
    injectEventDispatcher(instance, eventDispatcherProvider.get());
  }

  /**
   * The static setters write the fields directly, so the fragment's localDataSource and
   * eventDispatcher must stay visible from this package. The static form also lets callers pass
   * values they already hold.
   */
  public static void injectLocalDataSource(ChallengeDetailFragment instance,
      BTFLocalDataSource localDataSource) {
    instance.localDataSource = localDataSource;
  }

  public static void injectEventDispatcher(ChallengeDetailFragment instance,
      EventDispatcher eventDispatcher) {
    instance.eventDispatcher = eventDispatcher;
  }
}

/*
 * Fills the localDataSource and eventDispatcher fields of a CustomChallengeListActivity:
 * injectMembers takes one value from each provider and passes it to the matching static setter,
 * which assigns the field directly.
 */
package com.galralia.calories.ui.bettertogether.challenge.list.custom;

import com.galralia.calories.data.db.BTFLocalDataSource;
import com.galralia.calories.utils.tracking.EventDispatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomChallengeListActivity_MembersInjector implements MembersInjector<CustomChallengeListActivity> {
  private final Provider<BTFLocalDataSource> localDataSourceProvider;

  private final Provider<EventDispatcher> eventDispatcherProvider;

  public CustomChallengeListActivity_MembersInjector(
      Provider<BTFLocalDataSource> localDataSourceProvider,
      Provider<EventDispatcher> eventDispatcherProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.eventDispatcherProvider = eventDispatcherProvider;
  }

  public static MembersInjector<CustomChallengeListActivity> create(
      Provider<BTFLocalDataSource> localDataSourceProvider,
      Provider<EventDispatcher> eventDispatcherProvider) {
    return new CustomChallengeListActivity_MembersInjector(localDataSourceProvider, eventDispatcherProvider);
  }

  @Override
  public void injectMembers(CustomChallengeListActivity instance) {
    // The data source is set before the dispatcher. If a provider throws, fields set earlier stay
    // assigned and later ones stay unset.
    injectLocalDataSource(instance, localDataSourceProvider.get());
    injectEventDispatcher(instance, eventDispatcherProvider.get());
  }

  /**
   * This setter is static, so a single field can be set without an injector instance; the field
   * must be reachable from this package.
   */
  public static void injectLocalDataSource(CustomChallengeListActivity instance,
      BTFLocalDataSource localDataSource) {
    instance.localDataSource = localDataSource;
  }

  public static void injectEventDispatcher(CustomChallengeListActivity instance,
      EventDispatcher eventDispatcher) {
    instance.eventDispatcher = eventDispatcher;
  }
}

/*
 * Fills the localDataSource and eventDispatcher fields of a BenefitDetailActivity from two
 * providers held by the injector. injectMembers fetches one value from each provider, local data
 * source first, and writes it through the static inject methods, which can also be called alone
 * with ready values.
 */
package com.galralia.calories.ui.betterbenefits.activity;

import com.galralia.calories.data.db.BTFLocalDataSource;
import com.galralia.calories.utils.tracking.EventDispatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BenefitDetailActivity_MembersInjector implements MembersInjector<BenefitDetailActivity> {
  private final Provider<BTFLocalDataSource> localDataSourceProvider;

  private final Provider<EventDispatcher> eventDispatcherProvider;

  public BenefitDetailActivity_MembersInjector(
      Provider<BTFLocalDataSource> localDataSourceProvider,
      Provider<EventDispatcher> eventDispatcherProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.eventDispatcherProvider = eventDispatcherProvider;
  }

  public static MembersInjector<BenefitDetailActivity> create(
      Provider<BTFLocalDataSource> localDataSourceProvider,
      Provider<EventDispatcher> eventDispatcherProvider) {
    return new BenefitDetailActivity_MembersInjector(localDataSourceProvider, eventDispatcherProvider);
  }

  @Override
  public void injectMembers(BenefitDetailActivity instance) {
    // Fields are set one at a time, so if the second provider throws, localDataSource has already
    // been assigned.
    injectLocalDataSource(instance, localDataSourceProvider.get());
    injectEventDispatcher(instance, eventDispatcherProvider.get());
  }

  public static void injectLocalDataSource(BenefitDetailActivity instance,
      BTFLocalDataSource localDataSource) {
    // Direct field assignment means the activity's field must be visible from this package, and
    // any value already there is overwritten.
    instance.localDataSource = localDataSource;
  }

  public static void injectEventDispatcher(BenefitDetailActivity instance,
      EventDispatcher eventDispatcher) {
    instance.eventDispatcher = eventDispatcher;
  }
}

/*
 * Fills the localDataSource field of a BTFSelectMetricDialog. injectMembers takes a
 * BTFLocalDataSource from the stored provider and hands it to the static injectLocalDataSource,
 * which writes the field directly.
 */
package com.galralia.calories.ui.bettertogether.filter.fragment;

import com.galralia.calories.data.db.BTFLocalDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BTFSelectMetricDialog_MembersInjector implements MembersInjector<BTFSelectMetricDialog> {
  private final Provider<BTFLocalDataSource> localDataSourceProvider;

  public BTFSelectMetricDialog_MembersInjector(
      Provider<BTFLocalDataSource> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  public static MembersInjector<BTFSelectMetricDialog> create(
      Provider<BTFLocalDataSource> localDataSourceProvider) {
    return new BTFSelectMetricDialog_MembersInjector(localDataSourceProvider);
  }

  @Override
  public void injectMembers(BTFSelectMetricDialog instance) {
    // The provider is read on every injection rather than cached, so each dialog receives whatever
    // the provider supplies at that moment.
    injectLocalDataSource(instance, localDataSourceProvider.get());
  }

  public static void injectLocalDataSource(BTFSelectMetricDialog instance,
      BTFLocalDataSource localDataSource) {
    // Assigning the field directly requires localDataSource to be non-private and reachable from
    // this package.
    instance.localDataSource = localDataSource;
  }
}

/*
 * Supplies an ErrorActivity's work manager and local data source from two Dagger providers. The
 * providers are stored at construction and queried only when injectMembers runs, once per provider
 * per call. Each value goes to a static setter that assigns the field without checks.
 */
package com.galralia.calories.common.activity;

import androidx.work.WorkManager;

import com.galralia.calories.data.db.BTFLocalDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ErrorActivity_MembersInjector implements MembersInjector<ErrorActivity> {
  private final Provider<WorkManager> workManagerProvider;

  private final Provider<BTFLocalDataSource> localDataSourceProvider;

  public ErrorActivity_MembersInjector(Provider<WorkManager> workManagerProvider,
      Provider<BTFLocalDataSource> localDataSourceProvider) {
    this.workManagerProvider = workManagerProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  public static MembersInjector<ErrorActivity> create(Provider<WorkManager> workManagerProvider,
      Provider<BTFLocalDataSource> localDataSourceProvider) {
    return new ErrorActivity_MembersInjector(workManagerProvider, localDataSourceProvider);
  }

  /**
   * The work manager is assigned before the data source, so if its provider throws, the data
   * source field is never set.
   */
  @Override
  public void injectMembers(ErrorActivity instance) {
    injectWorkManager(instance, workManagerProvider.get());
    injectLocalDataSource(instance, localDataSourceProvider.get());
  }

  public static void injectWorkManager(ErrorActivity instance, WorkManager workManager) {
    instance.workManager = workManager;
  }

  public static void injectLocalDataSource(ErrorActivity instance,
      BTFLocalDataSource localDataSource) {
    instance.localDataSource = localDataSource;
  }
}
